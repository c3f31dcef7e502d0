package lotus.domino.local;

import java.util.Vector;

import lotus.domino.JavaString;
import lotus.domino.NotesException;

/**
 * Java-side wrapper for the administration process object; every public operation locks this
 * instance, calls CheckObject to reject use of a recycled or invalid handle, then delegates to a
 * native method or a numbered property.
 */
public class AdministrationProcess extends NotesBase implements lotus.domino.AdministrationProcess
{
	/**
	 * Each native request returns the String produced by the native layer and passes arguments
	 * through unchanged; the Java side does no validation of names, paths or vectors.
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
	private native String NconfigureMailAgent(String server, String name, boolean configureOnAllServ, boolean enableOnThisServ);
	private native String NfindUserInDomain(String name);
	private native String NsignDatabaseWithServerID(String server, String filepath, boolean allowPartialSignatures);
	private native String NcreateReplica(String source, String dest, String server, String filepath, boolean inheritSecurity, boolean deleteOnSourceServ);
	private native String NmoveReplica(String source, String dest, String server, String filepath, boolean inheritSecurity, boolean deleteOnSourceServ);
	private native String NdeleteGroup(String notesName, boolean deleteIfTheseAreOnlyGroups, boolean overrideUpdate);
	private native String NdeleteReplicas(String server, String filepath);
	private native String NdeleteServer(String server, boolean deleteWithService);
	private native String NdeleteUser(String name, boolean pwdSet, int deletionType, String wildCardFilename, boolean overrideUpdate, int policyFlags);
	private native String NmoveRoamingUser(String name, String userFile, String mailServer);
	private native String NremoveServerFromCluster(String server);
	private native String NrenameGroup(String group, String newGroup);
	private native String NrenameWebUser(String name, String newFullName, String newLastName, String newFirstName, String newMiddleInitial, String newShortName, String newInternetAddress);

	private native String NsetServerDirectoryAssistanceSettings(String serverName, String daSettings);
	private native String NaddGroupMembers(String notesGroupname, Vector users);
	private native String NmoveMailUser(String name, String destinationFilePath, String destinationServer, boolean updateISPData, Vector mailDirectory, boolean overrideUpdate);
	private native String NsetUserPasswordSettings(String name, Integer passwordChangeInterval,Integer changeExpiration,Integer gracePeriod,Boolean notify);
	private native String NaddInternetCertificateToUser(String name, String inetAddress, String srcFilepath, DateTime expirationDate);
	private native String NmoveUserInHierarchyComplete(String name, String password,String destCert,String userInfo,String db,String templateChange,String borrowChange,String reason,boolean createReplacement);
	private native String NmoveUserInHierarchyRequest(String name, String targetServer,boolean overrideUpdate);
	private native String NrecertifyServer(String name);
	private native String NrecertifyUser(String name);
	private native String NrenameNotesUser(String nameToChange, String midInitial, String suffix, String locationAfterName, String orgUnits,String retentionPeriod,String dominoDir,String iNotesSupport,boolean renameInDB);
	private native String NupgradeUserToHierarchical(String name, String orgUnit, String certificationPassword,String additionalCertificate, String certifyRequest);
	private native String NsetEnableOutlookSupport(String name, boolean enable);
	private native String NdelegateMailFile(String name, Vector publicReaders, Vector publicWriters,Vector readers, Vector authors,Vector editors, Vector deletors,Vector removeFromACL, String mailFileName,String mailServer);

	/**
	 * No-argument constructor that sets no handle or session; only the (Session, long) constructor
	 * below installs both.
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
		// The superclass is given the handle, the type code 80 and the session before the null
		// check runs, so a null session is rejected only after the base constructor has finished.
		super(handle, 80, p );
		// A null owning session is rejected with error 4404, so getParent never returns null for
		// an object built through this constructor.
		if (p == null)
			throw new NotesException(4404, JavaString.getString("missing_session_object"));
	}

  /**
   * Locking this instance serializes every property read and native call on one object, so two
   * threads never drive the same native handle at once.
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
   * The property yields a native address, and the session maps it to a DateTime wrapper through
   * FindOrCreate.
   */
  public lotus.domino.DateTime getCertificateExpiration() throws NotesException {
    synchronized (this) {
      CheckObject();
      long addr = PropGetAdt(3434);
      // The cast to the local DateTime class holds only if FindOrCreate returns that class for
      // this address.
      return (DateTime) session.FindOrCreate(addr);
    }
  }

  public void setCertificateExpiration(lotus.domino.DateTime expiration) throws NotesException {
    // Null is checked before taking the lock and before CheckObject, so a missing date raises
    // error 4449 even when the object itself is no longer valid.
    if (expiration == null)
      throw new NotesException(4449, JavaString.getString("missing_datetime_object"));
    synchronized (this) {
      CheckObject();
      // The cast means only the local DateTime implementation is accepted; any other
      // lotus.domino.DateTime fails with ClassCastException.
      PropSetDate(3434, (DateTime) expiration);
    }
  }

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

  public boolean isCertificateAuthorityAvailable() throws NotesException {
    synchronized (this) {
      CheckObject();
      return PropGetBool(3439);
    }
  }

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
   * Neither locked nor checked with CheckObject, so it returns the stored session even after the
   * object has been invalidated.
   */
  public lotus.domino.Session getParent() throws NotesException {
    return session;
  }

  public String addServerToCluster(String server, String cluster) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NaddServerToCluster(server, cluster);
    }
  }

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
   * Short form that configures on all servers and enables on this server, with both flags fixed to
   * true.
   */
  public String configureMailAgent(String server, String name)
     throws NotesException
  {
    synchronized(this) {
      CheckObject();
      return NconfigureMailAgent(server, name, true, true);
    }
  }

  public String configureMailAgent(String server, String name, boolean configureOnAllServ, boolean enableOnThisServ)
     throws NotesException
  {
	  synchronized (this) {
		  CheckObject();
		  return NconfigureMailAgent(server,name,configureOnAllServ,enableOnThisServ);
	  }
  }

  /**
   * Groups, users and servers all go through the same native user lookup; only the method name
   * differs.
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

  /**
   * Shares the native call with findUserInDomain and findGroupInDomain.
   */
  public String findServerInDomain(String name) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NfindUserInDomain(name);
    }
  }

  /**
   * Partial signatures are off by default here.
   */
  public String signDatabaseWithServerID(String server, String filepath) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NsignDatabaseWithServerID(server, filepath, false);
    }
  }

  public String signDatabaseWithServerID(String server, String filepath, boolean allowPartialSignatures) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NsignDatabaseWithServerID(server, filepath, allowPartialSignatures);
    }
  }

  /**
   * Defaults: an empty file path, inherited security on, and no deletion on the source server. The
   * empty string is passed as given, not null.
   */
  public String createReplica(String source, String dest, String server) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NcreateReplica(source, dest, server, "", true, false);
    }
  }

  public String createReplica(String source, String dest, String server, String filepath, boolean inheritSecurity, boolean deleteOnSourceServ) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NcreateReplica(source, dest, server, filepath, inheritSecurity, deleteOnSourceServ);
    }
  }

  /**
   * Uses the same defaults as the three-argument createReplica: empty file path, inherit security,
   * keep the source.
   */
  public String moveReplica(String source, String dest, String server)
     throws NotesException
  {
    synchronized(this) {
      CheckObject();
      return NmoveReplica(source, dest, server, "", true, false);
    }
  }

  public String moveReplica(String source, String dest, String server, String filepath, boolean inheritSecurity, boolean deleteOnSourceServ)
     throws NotesException
  {
	  synchronized (this) {
		  CheckObject();
		  return NmoveReplica(source,dest,server,filepath,inheritSecurity,deleteOnSourceServ);
	  }
  }

  /**
   * overrideUpdate defaults to false.
   */
  public String deleteGroup(String groupName, boolean deleteIfTheseAreOnlyGroups)
     throws NotesException
  {
    synchronized(this) {
      CheckObject();
      return NdeleteGroup(groupName, deleteIfTheseAreOnlyGroups, false);
    }
  }

  public String deleteGroup(String groupName, boolean deleteIfTheseAreOnlyGroups, boolean overrideUpdate)
     throws NotesException
  {
	  synchronized (this) {
		  CheckObject();
		  return NdeleteGroup(groupName,deleteIfTheseAreOnlyGroups,overrideUpdate);
	  }
  }

  public String deleteReplicas(String server, String filepath)
     throws NotesException
  {
	  synchronized (this) {
		  CheckObject();
		  return NdeleteReplicas(server,filepath);
	  }
  }

  public String deleteServer(String server, boolean deleteWithService)
     throws NotesException
  {
	  synchronized (this) {
		  CheckObject();
		  return NdeleteServer(server,deleteWithService);
	  }
  }

  public String moveRoamingUser(String name, String userFile, String mailServer)
     throws NotesException
  {
	  synchronized (this) {
		  CheckObject();
		  return NmoveRoamingUser(name,userFile,mailServer);
	  }
  }

  public String removeServerFromCluster(String server) throws NotesException {
    synchronized (this) {
      CheckObject();
      return NremoveServerFromCluster(server);
    }
  }

  public String renameGroup(String group, String newGroup)
     throws NotesException
  {
	  synchronized (this) {
		  CheckObject();
		  return NrenameGroup(group,newGroup);
	  }
  }

  public String renameWebUser(String name, String newFullName, String newLastName, String newFirstName, String newMiddleInitial, String newShortName, String newInternetAddress)
     throws NotesException
  {
	  synchronized (this) {
		  CheckObject();
		  return NrenameWebUser(name,newFullName,newLastName,newFirstName,newMiddleInitial,newShortName,newInternetAddress);
	  }
  }

  public String setServerDirectoryAssistanceSettings(String serverName, String daSettings)
     throws NotesException
  {
	  synchronized (this) {
		  CheckObject();
		  return NsetServerDirectoryAssistanceSettings(serverName,daSettings);
	  }
  }

  public String addGroupMembers(String groupName,Vector users) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NaddGroupMembers(groupName,users);
	  }
  }

  /**
   * Default policy flags value is 2, the same value the five-argument overload passes.
   */
  public String deleteUser(String userName,boolean pwdSet, int deletionType, String wildCardFilename) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NdeleteUser(userName,pwdSet,deletionType,wildCardFilename,false,2);
	  }
  }

  public String deleteUser(String userName,boolean pwdSet, int deletionType, String wildCardFilename,boolean overrideUpdate) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NdeleteUser(userName,pwdSet,deletionType,wildCardFilename,overrideUpdate,2);
	  }
  }

  /**
   * The only overload that lets the caller pick policyFlags; the other two fix it at 2.
   */
  public String deleteUser(String userName,boolean pwdSet, int deletionType, String wildCardFilename,boolean overrideUpdate,int policyFlags) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NdeleteUser(userName,pwdSet,deletionType,wildCardFilename,overrideUpdate,policyFlags);
	  }
  }

  /**
   * ISP data is not updated, mailDirectory is passed as null and overrideUpdate is false; the
   * native side must accept a null Vector here.
   */
  public String moveMailUser(String name,String destinationFilePath,String destinationServer) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NmoveMailUser(name,destinationFilePath,destinationServer,false,null,false);
	  }
  }

  public String moveMailUser(String name,String destinationFilePath,String destinationServer,boolean updateISPData,Vector mailDirectory,boolean overrideUpdate) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NmoveMailUser(name,destinationFilePath,destinationServer,updateISPData,mailDirectory,overrideUpdate);
	  }
  }

  public String changeHTTPPassword(String userName,String oldPassword, String newPassword) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NchangeHTTPPassword(userName,oldPassword,newPassword);
	  }
  }

  public String setUserPasswordSettings(String userName,Integer passwordChangeInterval,Integer changeExpiration,Integer gracePeriod,Boolean notify)  throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NsetUserPasswordSettings(userName,passwordChangeInterval,changeExpiration,gracePeriod,notify);
	  }
  }

  /**
   * The expiration date is passed to native code as null when the caller gives none.
   */
  public String addInternetCertificateToUser(String userName,String clientCertificateFile, String clientCertificatePassword) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NaddInternetCertificateToUser(userName,clientCertificateFile,clientCertificatePassword,null);
	  }
  }

  public String addInternetCertificateToUser(String userName,String clientCertificateFile, String clientCertificatePassword,lotus.domino.DateTime certExpDate) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  // A non-null certExpDate must be the local DateTime class or this cast throws; null
		  // passes through unchanged.
		  return NaddInternetCertificateToUser(userName,clientCertificateFile,clientCertificatePassword,
				                                                 (DateTime)certExpDate);
	  }
  }

  /**
   * overrideUpdate defaults to false.
   */
  public String moveUserInHierarchyRequest(String userName, String targetServer) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NmoveUserInHierarchyRequest(userName,targetServer,false);
	  }
  }

  public String moveUserInHierarchyRequest(String userName, String targetServer,boolean overrideUpdate) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NmoveUserInHierarchyRequest(userName,targetServer,overrideUpdate);
	  }
  }

  /**
   * Every optional argument is passed as null and createReplacement as false, so the native side
   * sees only the user name.
   */
  public String moveUserInHierarchyComplete(String userName) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NmoveUserInHierarchyComplete(userName,null,null,null,null,null,null,null,false);
	  }
  }

  /**
   * Parameter names here differ from the native declaration (password, destCert, userInfo, ...).
   * The values are passed by position, so argument order is what binds them.
   */
  public String moveUserInHierarchyComplete(String userName,String oldPwd,String newCertPath,String announcementDBpath,
                                               String relocationForm,String oldPath,String newPath,String submitterID,
                                               boolean createReplacementDB) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NmoveUserInHierarchyComplete(userName,oldPwd,newCertPath,announcementDBpath,relocationForm,oldPath,
                                                 newPath,submitterID,createReplacementDB);
	  }
  }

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
   * The five strings fill the native slots midInitial, suffix, locationAfterName, orgUnits and
   * retentionPeriod in order; the last three strings are null and renameInDB is false.
   */
  public String renameNotesUser(String userName,String oldName, String newName,String mailAddress,
                                 String alternateName) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NrenameNotesUser(userName,oldName,newName,mailAddress,alternateName,null,null,null,false);
	  }
  }

  /**
   * Parameters are mapped by position onto the native signature, whose names do not line up with
   * these. Keep the order unchanged if either list is edited.
   */
  public String renameNotesUser(String nameToChange,String oldMidInitial,String newMidInitial,String oldSuffixes,
                                  String newSuffixes,String userOrgCertifierFile,String userOrgCertifierPwd,
                                  String locationOfCurrentMID,boolean renameInDB) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NrenameNotesUser(nameToChange,oldMidInitial,newMidInitial,oldSuffixes,newSuffixes,userOrgCertifierFile,userOrgCertifierPwd,
				                    locationOfCurrentMID,renameInDB);
	  }
  }

  /**
   * Only the user ID is passed; the four remaining native arguments are null.
   */
  public String upgradeUserToHierarchical(String userID) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NupgradeUserToHierarchical(userID,null,null,null,null);
	  }
  }

  /**
   * userOrgMailDomain and pwdNewUser fill the native additionalCertificate and certifyRequest
   * slots by position.
   */
  public String upgradeUserToHierarchical(String userID,String userOrgUnit,String userOrgCertPwd,
                                             String userOrgMailDomain,String pwdNewUser) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NupgradeUserToHierarchical(userID,userOrgUnit,userOrgCertPwd,userOrgMailDomain,pwdNewUser);
	  }
  }

  public String setEnableOutlookSupport(String name, boolean enable) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NsetEnableOutlookSupport(name,enable);
	  }
  }

  /**
   * The seven Vectors are passed through unchanged, in the order readers-to-removeFromACL that the
   * native signature expects.
   */
  public String delegateMailFile(String name, Vector publicReaders, Vector publicWriters, Vector readers, Vector authors, Vector editors, Vector deletors, Vector removeFromACL, String mailFileName, String mailServer) throws NotesException {
	  synchronized(this) {
		  CheckObject();
		  return NdelegateMailFile(name,publicReaders,publicWriters,readers,authors,editors,deletors,removeFromACL,mailFileName,mailServer);
	  }
  }
}
