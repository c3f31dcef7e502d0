/*
 * Exposes domain administration requests (cluster membership, approvals, renames, deletes and
 * moves of users, groups and servers, replica handling, database signing and certifier settings)
 * as Java methods over one native object. Every public method except getParent takes this object's
 * monitor, calls CheckObject, then forwards its arguments to a private native method and returns
 * that method's String unchanged. The certifier settings are read and written through inherited
 * PropGet/PropSet calls keyed by numeric property ids on the same native object the request
 * methods use. Short overloads fill the remaining native arguments with fixed values (false, true,
 * null, an empty string or 2) and call the same native method as their full overload.
 */
package lotus.domino.local;

import java.util.Vector;

import lotus.domino.JavaString;
import lotus.domino.NotesException;

/**
 * None of the wrappers below inspects its String or Vector arguments in Java, so null, empty or
 * duplicate names reach the native method exactly as the caller gave them; the only Java-side
 * argument check in the class is the null test in setCertificateExpiration.
 */
public class AdministrationProcess extends NotesBase implements lotus.domino.AdministrationProcess
{
	/**
	 * Native entry points, one per kind of request; each public wrapper below calls exactly one of
	 * them and returns its String result as-is, so any meaning of that String is decided entirely
	 * on the native side.
	 */
	private native String NaddServerToCluster(String server, String cluster);
	private native String NapproveDeletePersonInDirectory(String request);
	private native String NapproveDeleteServerInDirectory(String request);
	private native String NapproveDesignElementDeletion(String request);
	private native String NapproveMailFileDeletion(String request);
	private native String NapproveMovedReplicaDeletion(String request);
	private native String NapproveNameChangeRetraction(String request);
	private native String NapproveRenamePersonInDirectory(String request);
	private native String NapproveRenamePersonCommonNameInDirectory(String request);
	private native String NapproveRenameServerInDirectory(String request);
	private native String NapproveReplicaDeletion(String request);
	private native String NapproveResourceDeletion(String request);
	private native String NapproveHostedOrgStorageDeletion(String request);
	private native String NchangeHTTPPassword(String name, String oldPassword, String newPassword);
	private native String NconfigureMailAgent(String fullHierarchicalUserName, String serverWhereMailFileResides, boolean mailtemplate, boolean mailjournal);
	/**
	 * Shared by findUserInDomain, findGroupInDomain and findServerInDomain; the name is its only
	 * input, so nothing tells the native side which of the three public methods made the call.
	 */
	private native String NfindUserInDomain(String name);
	private native String NsignDatabaseWithServerID(String nameOfDatabase, String fullHierarchicalServerName, boolean forceWriteFlag);
	private native String NcreateReplica(String fullNameOfSourceServer, String replicaToMove, String destinationServer, String destinationFileName, boolean hiddenFlag, boolean inheritFlag);
	private native String NmoveReplica(String fullNameOfSourceServer, String replicaToMove, String destinationServer, String destinationFileName, boolean hiddenFlag, boolean inheritFlag);
	private native String NdeleteGroup(String fullHierarchicalGroupName, boolean sysdelete, boolean deletecerts);
	private native String NdeleteReplicas(String replicasToDelete, String serverName);
	private native String NdeleteServer(String fullHierarchicalServerName, boolean sysdelete);
	/**
	 * deletemail and delFileOption are plain int codes; the Java side neither checks nor maps
	 * them, it only supplies 2 for delFileOption when an overload does not take it.
	 */
	private native String NdeleteUser(String fullHierarchicalUserName, boolean sysdelete, int deletemail, String newServer, boolean deletecerts, int delFileOption);
	private native String NmoveRoamingUser(String fullHierarchicalUserName, String destinationServer, String updateDirectory);
	private native String NremoveServerFromCluster(String server);
	private native String NrenameGroup(String group, String newGroup);
	private native String NrenameWebUser(String fullHierarchicalUserName, String newLastName, String newFirstName, String newMiddleInitial, String additionalFileToReCertify, String newUserPasswd, String newFullName);

	private native String NsetServerDirectoryAssistanceSettings(String serverName, String daSettings);
	/**
	 * Takes a raw Vector, so the element type of users is not checked in Java before the call.
	 */
	private native String NaddGroupMembers(String notesGroupname, Vector users);
	private native String NmoveMailUser(String fullHierarchicalUserName, String destinationServer, String updateDirectory, boolean deleteUserMailFileList, Vector options, boolean updateCertList);
	/**
	 * Boxed Integer and Boolean parameters, unlike the primitives used elsewhere, let a caller
	 * pass null for any single setting; setUserPasswordSettings forwards them without unboxing, so
	 * a null never causes a NullPointerException on the Java side.
	 */
	private native String NsetUserPasswordSettings(String fullHierarchicalUserName, Integer history,Integer minimum,Integer maximum,Boolean disallowusernameasapassword);
	/**
	 * Declared with the local DateTime class rather than the interface, which is why the
	 * four-argument public overload has to cast and the three-argument one passes null.
	 */
	private native String NaddInternetCertificateToUser(String fullNameOfUser, String internetCertifier, String mailSystem, DateTime dateTimeValidityStart);
	private native String NmoveUserInHierarchyComplete(String fullHierarchicalUserName, String fullTargetHierarchicalUserName,String additionalFileToReCertify,String locationToUpdate,String newUserMailServer,String newUserMailFilePath,String newUserMailDomainName,String newUserUserPasswd,boolean mailFlag);
	private native String NmoveUserInHierarchyRequest(String fullHierarchicalUserName, String fullTargetHierarchicalUserName,boolean mailFlag);
	private native String NrecertifyServer(String name);
	private native String NrecertifyUser(String name);
	private native String NrenameNotesUser(String fullHierarchicalUserName, String newLastName, String newFirstName, String newMiddleInitial, String additionalFileToReCertify,String locationToUpdate,String newUserPasswd,String newFullName,boolean mailFlag);
	private native String NupgradeUserToHierarchical(String fullHierarchicalUserName, String fullCertifierName, String fullUpgradeFileName,String fullServerName, String systemName);
	private native String NsetEnableOutlookSupport(String name, boolean enable);
	/**
	 * Seven raw Vectors plus owner and hierarchical names; the Java side forwards all of them
	 * positionally, so their order here must match the public delegateMailFile signature.
	 */
	private native String NdelegateMailFile(String mailfileserver, Vector delegates, Vector folderviews,Vector calendarviews, Vector readfolders,Vector readjournals, Vector writefolders,Vector writejournals, String ownername,String hiername);

	/**
	 * Package-private no-argument form; it runs only the implicit superclass constructor, so no
	 * handle or Session is attached and the null-session check in the other constructor does not
	 * run.
	 */
	AdministrationProcess()
	throws NotesException
	{
	}

	/**
	* Construct a AdministrationProcess given a Session and native handle.
	* @param p  the owning Session, which must not be null
	*/
	AdministrationProcess(Session p, long handle)
	throws NotesException
	{
		// Java requires the super call first, so a null Session has already been handed to
		// NotesBase before the check below rejects it with error 4404.
		super(handle, 80, p );
		if (p == null)
			throw new NotesException(4404, JavaString.getString("missing_session_object"));
	}

  /**
   * Reads string property 3431 from the native object; setCertificateAuthorityOrg writes the same
   * id, so the pair must keep using one id.
   */
  public String getCertificateAuthorityOrg() throws NotesException {
    synchronized (this) {
      CheckObject();
      return PropGetString(3431);
    }
  }

  public void setCertificateAuthorityOrg(String org) throws NotesException {
    synchronized (this) {
      CheckObject();
      PropSetString(3431, org);
    }
  }

  /**
   * Fetches the native address of date property 3434, then asks the owning Session for the Java
   * object at that address; the cast assumes FindOrCreate yields the local DateTime class for it.
   */
  public lotus.domino.DateTime getCertificateExpiration() throws NotesException {
    synchronized (this) {
      CheckObject();
      long addr = PropGetAdt(3434);
      return (DateTime) session.FindOrCreate(addr);
    }
  }

  public void setCertificateExpiration(lotus.domino.DateTime expiration) throws NotesException {
    // The null test runs before the lock and before CheckObject, so a null expiration fails with
    // error 4449 whatever state this object is in.
    if (expiration == null)
      throw new NotesException(4449, JavaString.getString("missing_datetime_object"));
    synchronized (this) {
      CheckObject();
      // The cast means a DateTime from any other implementation of the interface throws
      // ClassCastException here, inside the lock.
      PropSetDate(3434, (DateTime) expiration);
    }
  }

  /**
   * Certifier file path kept as string property 3432; setCertifierFile writes the same id.
   */
  public String getCertifierFile() throws NotesException {
    synchronized (this) {
      CheckObject();
      return PropGetString(3432);
    }
  }

  public void setCertifierFile(String file) throws NotesException {
    synchronized (this) {
      CheckObject();
      PropSetString(3432, file);
    }
  }

  /**
   * Certifier password kept as string property 3433 and returned as a plain String;
   * setCertifierPassword writes the same id.
   */
  public String getCertifierPassword() throws NotesException {
    synchronized (this) {
      CheckObject();
      return PropGetString(3433);
    }
  }

  public void setCertifierPassword(String password) throws NotesException {
    synchronized (this) {
      CheckObject();
      PropSetString(3433, password);
    }
  }

  /**
   * Read-only boolean property 3439; this class offers no setter for it, unlike the neighbouring
   * 3430.
   */
  public boolean isCertificateAuthorityAvailable() throws NotesException {
    synchronized (this) {
      CheckObject();
      return PropGetBool(3439);
    }
  }

  /**
   * Boolean property 3430, shared with setUseCertificateAuthority below.
   */
  public boolean isUseCertificateAuthority() throws NotesException {
    synchronized (this) {
      CheckObject();
      return PropGetBool(3430);
    }
  }

  public void setUseCertificateAuthority(boolean useCA) throws NotesException {
    synchronized (this) {
      CheckObject();
      PropSetBool(3430, useCA);
    }
  }

  /**
   * Returns the session field without locking or calling CheckObject, unlike every other public
   * method in this class.
   */
  public lotus.domino.Session getParent() throws NotesException {
    return session;
  }

  /**
   * Pattern used by every request method below: holding this object's monitor makes calls from
   * different threads run one at a time on this instance, CheckObject runs before the native call,
   * and the native String is returned unchanged.
   */
  public String addServerToCluster(String server, String cluster) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NaddServerToCluster(server, cluster);
    }
  }

  /**
   * Each approve* method passes its request string to its own native method; no two approval
   * methods share a native entry point.
   */
  public String approveDeletePersonInDirectory(String request) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NapproveDeletePersonInDirectory(request);
    }
  }

  public String approveDeleteServerInDirectory(String request) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NapproveDeleteServerInDirectory(request);
    }
  }

  public String approveDesignElementDeletion(String request) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NapproveDesignElementDeletion(request);
    }
  }

  public String approveMailFileDeletion(String request) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NapproveMailFileDeletion(request);
    }
  }

  public String approveMovedReplicaDeletion(String request) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NapproveMovedReplicaDeletion(request);
    }
  }

  public String approveNameChangeRetraction(String request) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NapproveNameChangeRetraction(request);
    }
  }

  public String approveRenamePersonInDirectory(String request) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NapproveRenamePersonInDirectory(request);
    }
  }

  public String approveRenamePersonCommonNameInDirectory(String request) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NapproveRenamePersonCommonNameInDirectory(request);
    }
  }

  public String approveRenameServerInDirectory(String request) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NapproveRenameServerInDirectory(request);
    }
  }

  public String approveReplicaDeletion(String request) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NapproveReplicaDeletion(request);
    }
  }

  public String approveResourceDeletion(String request) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NapproveResourceDeletion(request);
    }
  }

  public String approveHostedOrgStorageDeletion(String request) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NapproveHostedOrgStorageDeletion(request);
    }
  }

  /**
   * Short form with mailtemplate and mailjournal both fixed to true.
   */
  public String configureMailAgent(String fullHierarchicalUserName, String serverWhereMailFileResides)
     throws NotesException
  {
    synchronized(this) {
      CheckObject();
      // Routes to the same native method as the four-argument overload, so the two differ only in
      // the flags supplied.
      return NconfigureMailAgent(fullHierarchicalUserName, serverWhereMailFileResides, true, true);
    }
  }

  public String configureMailAgent(String fullHierarchicalUserName, String serverWhereMailFileResides, boolean mailtemplate, boolean mailjournal)
     throws NotesException
  {
	  synchronized (this) {
		  CheckObject();
		  return NconfigureMailAgent(fullHierarchicalUserName,serverWhereMailFileResides,mailtemplate,mailjournal);
	  }
  }

  /**
   * Calls the same native lookup with the same argument as findUserInDomain and
   * findServerInDomain, so for an identical name the three methods issue an identical native call.
   */
  public String findGroupInDomain(String name) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NfindUserInDomain(name);
    }
  }

  public String findUserInDomain(String name) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NfindUserInDomain(name);
    }
  }

  public String findServerInDomain(String name) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NfindUserInDomain(name);
    }
  }

  /**
   * forceWriteFlag is off by default here.
   */
  public String signDatabaseWithServerID(String nameOfDatabase, String fullHierarchicalServerName) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NsignDatabaseWithServerID(nameOfDatabase, fullHierarchicalServerName, false);
    }
  }

  public String signDatabaseWithServerID(String nameOfDatabase, String fullHierarchicalServerName, boolean forceWriteFlag) throws NotesException {
    synchronized (this) {
      CheckObject();
      // The three-argument form is the only way to send true for forceWriteFlag; the two-argument
      // form sends false.
      return NsignDatabaseWithServerID(nameOfDatabase, fullHierarchicalServerName, forceWriteFlag);
    }
  }

  /**
   * Defaults: an empty destination file name, hidden flag set and inherit flag clear. The empty
   * string is passed as given, not null.
   */
  public String createReplica(String fullNameOfSourceServer, String replicaToMove, String destinationServer) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NcreateReplica(fullNameOfSourceServer, replicaToMove, destinationServer, "", true, false);
    }
  }

  public String createReplica(String fullNameOfSourceServer, String replicaToMove, String destinationServer, String destinationFileName, boolean hiddenFlag, boolean inheritFlag) throws NotesException {
    synchronized (this) {
      CheckObject();
      // Full form; destinationFileName is forwarded even when empty, matching what the
      // three-argument overload sends.
      return NcreateReplica(fullNameOfSourceServer, replicaToMove, destinationServer, destinationFileName, hiddenFlag, inheritFlag);
    }
  }

  /**
   * Uses the same defaults as the three-argument createReplica: empty destination file name,
   * hidden flag set, inherit flag clear.
   */
  public String moveReplica(String fullNameOfSourceServer, String replicaToMove, String destinationServer)
     throws NotesException
  {
    synchronized(this) {
      CheckObject();
      return NmoveReplica(fullNameOfSourceServer, replicaToMove, destinationServer, "", true, false);
    }
  }

  public String moveReplica(String fullNameOfSourceServer, String replicaToMove, String destinationServer, String destinationFileName, boolean hiddenFlag, boolean inheritFlag)
     throws NotesException
  {
	  synchronized (this) {
		  CheckObject();
		  // Same argument order and defaults as createReplica, but routed to NmoveReplica.
		  return NmoveReplica(fullNameOfSourceServer,replicaToMove,destinationServer,destinationFileName,hiddenFlag,inheritFlag);
	  }
  }

  /**
   * deletecerts defaults to false.
   */
  public String deleteGroup(String fullHierarchicalGroupName, boolean sysdelete)
     throws NotesException
  {
    synchronized(this) {
      CheckObject();
      return NdeleteGroup(fullHierarchicalGroupName, sysdelete, false);
    }
  }

  public String deleteGroup(String fullHierarchicalGroupName, boolean sysdelete, boolean deletecerts)
     throws NotesException
  {
	  synchronized (this) {
		  CheckObject();
		  // Full form of deleteGroup; only here can deletecerts be true.
		  return NdeleteGroup(fullHierarchicalGroupName,sysdelete,deletecerts);
	  }
  }

  /**
   * replicasToDelete is a single String, not a list, and is forwarded unsplit.
   */
  public String deleteReplicas(String replicasToDelete, String serverName)
     throws NotesException
  {
	  synchronized (this) {
		  CheckObject();
		  return NdeleteReplicas(replicasToDelete,serverName);
	  }
  }

  /**
   * Unlike deleteGroup and deleteUser there is no certificate flag; only sysdelete is forwarded.
   */
  public String deleteServer(String fullHierarchicalServerName, boolean sysdelete)
     throws NotesException
  {
	  synchronized (this) {
		  CheckObject();
		  return NdeleteServer(fullHierarchicalServerName,sysdelete);
	  }
  }

  /**
   * updateDirectory is a String here, not a flag, and is passed through as given.
   */
  public String moveRoamingUser(String fullHierarchicalUserName, String destinationServer, String updateDirectory)
     throws NotesException
  {
	  synchronized (this) {
		  CheckObject();
		  return NmoveRoamingUser(fullHierarchicalUserName,destinationServer,updateDirectory);
	  }
  }

  public String removeServerFromCluster(String server) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NremoveServerFromCluster(server);
    }
  }

  /**
   * Old name first, new name second; both are Strings, so swapped arguments are not detected in
   * Java.
   */
  public String renameGroup(String group, String newGroup)
     throws NotesException
  {
	  synchronized (this) {
		  CheckObject();
		  return NrenameGroup(group,newGroup);
	  }
  }

  /**
   * Seven Strings forwarded in declared order; a caller that swaps first and last name gets no
   * Java-side error because the types match.
   */
  public String renameWebUser(String fullHierarchicalUserName, String newLastName, String newFirstName, String newMiddleInitial, String additionalFileToReCertify, String newUserPasswd, String newFullName)
     throws NotesException
  {
	  synchronized (this) {
		  CheckObject();
		  return NrenameWebUser(fullHierarchicalUserName,newLastName,newFirstName,newMiddleInitial,additionalFileToReCertify,newUserPasswd,newFullName);
	  }
  }

  /**
   * daSettings is forwarded as one opaque String; nothing here parses or validates it.
   */
  public String setServerDirectoryAssistanceSettings(String serverName, String daSettings)
     throws NotesException
  {
	  synchronized (this) {
		  CheckObject();
		  return NsetServerDirectoryAssistanceSettings(serverName,daSettings);
	  }
  }

  /**
   * The public parameter groupName becomes the native notesGroupname; users is handed over as the
   * same Vector reference.
   */
  public String addGroupMembers(String groupName,Vector users) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NaddGroupMembers(groupName,users);
	  }
  }

  /**
   * delFileOption defaults to 2, the same value the five-argument overload passes.
   */
  public String deleteUser(String fullHierarchicalUserName,boolean sysdelete, int deletemail, String newServer) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  // deletecerts is fixed to false as well, so this overload differs from the five-argument
		  // one only in that flag.
		  return NdeleteUser(fullHierarchicalUserName,sysdelete,deletemail,newServer,false,2);
	  }
  }

  /**
   * Same as the four-argument form except the caller chooses deletecerts; delFileOption stays at
   * 2.
   */
  public String deleteUser(String fullHierarchicalUserName,boolean sysdelete, int deletemail, String newServer,boolean deletecerts) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NdeleteUser(fullHierarchicalUserName,sysdelete,deletemail,newServer,deletecerts,2);
	  }
  }

  /**
   * The only overload that lets the caller pick delFileOption; the other two fix it at 2.
   */
  public String deleteUser(String fullHierarchicalUserName,boolean sysdelete, int deletemail, String newServer,boolean deletecerts,int delFileOption) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NdeleteUser(fullHierarchicalUserName,sysdelete,deletemail,newServer,deletecerts,delFileOption);
	  }
  }

  /**
   * deleteUserMailFileList and updateCertList are false and options is passed as null; the native
   * side must accept a null Vector here.
   */
  public String moveMailUser(String fullHierarchicalUserName,String destinationServer,String updateDirectory) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NmoveMailUser(fullHierarchicalUserName,destinationServer,updateDirectory,false,null,false);
	  }
  }

  /**
   * Full form; options may still be null, as the three-argument overload shows, and is forwarded
   * unchanged.
   */
  public String moveMailUser(String fullHierarchicalUserName,String destinationServer,String updateDirectory,boolean deleteUserMailFileList,Vector options,boolean updateCertList) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NmoveMailUser(fullHierarchicalUserName,destinationServer,updateDirectory,deleteUserMailFileList,options,updateCertList);
	  }
  }

  /**
   * Old password is passed before the new one; all three Strings go to the native method
   * unchecked.
   */
  public String changeHTTPPassword(String userName,String oldPassword, String newPassword) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NchangeHTTPPassword(userName,oldPassword,newPassword);
	  }
  }

  /**
   * Any of the four settings can be null and is forwarded as null.
   */
  public String setUserPasswordSettings(String fullHierarchicalUserName,Integer history,Integer minimum,Integer maximum,Boolean disallowusernameasapassword)  throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NsetUserPasswordSettings(fullHierarchicalUserName,history,minimum,maximum,disallowusernameasapassword);
	  }
  }

  public String addInternetCertificateToUser(String fullNameOfUser,String internetCertifier, String mailSystem) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  // Passes null for the validity start date, the same as calling the four-argument
		  // overload with null.
		  return NaddInternetCertificateToUser(fullNameOfUser,internetCertifier,mailSystem,null);
	  }
  }

  public String addInternetCertificateToUser(String fullNameOfUser,String internetCertifier, String mailSystem,lotus.domino.DateTime dateTimeValidityStart) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  // A non-null dateTimeValidityStart must be the local DateTime class or this cast throws;
		  // null passes through unchanged.
		  return NaddInternetCertificateToUser(fullNameOfUser,internetCertifier,mailSystem,
				                                                 (DateTime)dateTimeValidityStart);
	  }
  }

  /**
   * mailFlag defaults to false.
   */
  public String moveUserInHierarchyRequest(String fullHierarchicalUserName, String fullTargetHierarchicalUserName) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NmoveUserInHierarchyRequest(fullHierarchicalUserName,fullTargetHierarchicalUserName,false);
	  }
  }

  /**
   * Full form; only here can mailFlag be true.
   */
  public String moveUserInHierarchyRequest(String fullHierarchicalUserName, String fullTargetHierarchicalUserName,boolean mailFlag) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NmoveUserInHierarchyRequest(fullHierarchicalUserName,fullTargetHierarchicalUserName,mailFlag);
	  }
  }

  /**
   * Every optional argument is passed as null and mailFlag as false, so the native side sees only
   * the user name.
   */
  public String moveUserInHierarchyComplete(String fullHierarchicalUserName) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NmoveUserInHierarchyComplete(fullHierarchicalUserName,null,null,null,null,null,null,null,false);
	  }
  }

  public String moveUserInHierarchyComplete(String fullHierarchicalUserName,String fullTargetHierarchicalUserName,
                                               String additionalFileToReCertify,String locationToUpdate,String newUserMailServer,
                                               String newUserMailFilePath,String newUserMailDomainName,String newUserUserPasswd,
                                               boolean mailFlag) throws NotesException {
	  // Full form of the hierarchy move; every String is forwarded positionally, so the parameter
	  // order must match NmoveUserInHierarchyComplete.
	  synchronized(this) {
		  CheckObject();
		  return NmoveUserInHierarchyComplete(fullHierarchicalUserName,fullTargetHierarchicalUserName,additionalFileToReCertify,
                                                 locationToUpdate,newUserMailServer,newUserMailFilePath,newUserMailDomainName,
                                                 newUserUserPasswd,mailFlag);
	  }
  }

  /**
   * Server and user recertification use separate native methods even though both take only a name.
   */
  public String recertifyServer(String name) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NrecertifyServer(name);
    }
  }

  public String recertifyUser(String name) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NrecertifyUser(name);
    }
  }

  /**
   * locationToUpdate, newUserPasswd and newFullName are passed as null and mailFlag as false.
   */
  public String renameNotesUser(String fullHierarchicalUserName,String newLastName, String newFirstName,String newMiddleInitial,
                                 String additionalFileToReCertify) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NrenameNotesUser(fullHierarchicalUserName,newLastName,newFirstName,newMiddleInitial,additionalFileToReCertify,null,null,null,false);
	  }
  }

  public String renameNotesUser(String fullHierarchicalUserName,String newLastName,String newFirstName,String newMiddleInitial,
                                  String additionalFileToReCertify,String locationToUpdate,String newUserPasswd,
                                  String newFullName,boolean mailFlag) throws NotesException {
	  // Full form of the rename; all nine arguments go to NrenameNotesUser in declared order.
	  synchronized(this) {
		  CheckObject();
		  return NrenameNotesUser(fullHierarchicalUserName,newLastName,newFirstName,newMiddleInitial,additionalFileToReCertify,locationToUpdate,newUserPasswd,
				                    newFullName,mailFlag);
	  }
  }

  /**
   * Only the user name is passed; the four remaining native arguments are null.
   */
  public String upgradeUserToHierarchical(String fullHierarchicalUserName) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NupgradeUserToHierarchical(fullHierarchicalUserName,null,null,null,null);
	  }
  }

  public String upgradeUserToHierarchical(String fullHierarchicalUserName,String fullCertifierName,String fullUpgradeFileName,
                                             String fullServerName,String systemName) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  // Full form; the four extra Strings may individually be null, as the one-argument
		  // overload shows.
		  return NupgradeUserToHierarchical(fullHierarchicalUserName,fullCertifierName,fullUpgradeFileName,fullServerName,systemName);
	  }
  }

  /**
   * The enable flag is forwarded directly; disabling uses the same native call with false.
   */
  public String setEnableOutlookSupport(String name, boolean enable) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NsetEnableOutlookSupport(name,enable);
	  }
  }

  /**
   * The seven Vectors are passed through unchanged, in the order delegates-to-writejournals that
   * the native signature expects.
   */
  public String delegateMailFile(String mailfileserver, Vector delegates, Vector folderviews, Vector calendarviews, Vector readfolders, Vector readjournals, Vector writefolders, Vector writejournals, String ownername, String hiername) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NdelegateMailFile(mailfileserver,delegates,folderviews,calendarviews,readfolders,readjournals,writefolders,writejournals,ownername,hiername);
	  }
  }
}
