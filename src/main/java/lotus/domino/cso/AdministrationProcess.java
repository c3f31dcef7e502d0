/*
 * Wraps a remote administration-process handle as a client-side
 * lotus.domino.AdministrationProcess, where most request methods check validity, pass string
 * arguments through STR or STAR and forward one call to rAP, returning its string result.
 * Certifier and certificate-authority settings live locally in a version 1.10 data struct. Setters
 * only edit that struct and raise bPropsNeedSynch, and synchProps pushes the whole struct through
 * setPropData just before the move-in-hierarchy, recertify, Notes rename and upgrade requests.
 * Each method that touches the fields or rAP does so inside synchronized (this), so property
 * edits, the push and markInvalid's teardown never interleave.
 */
package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.JavaString;
import lotus.domino.NotesException;
import lotus.domino.corba.AdministrationProcessDataStructs;
import lotus.domino.corba.AdministrationProcessDataV1_10;
import lotus.domino.corba.IAdministrationProcess;
import lotus.domino.corba.IDateTime;

/**
 * Instances are made only by code in this package, because the constructor is package-private, and
 * always receive the owning Session and the remote handle.
 */
public class AdministrationProcess extends Base
		implements lotus.domino.AdministrationProcess {
/**
 * Owning session, returned by getParent and handed to each DateTime wrapper built here;
 * markInvalid clears it.
 */
private transient Session parent;
/**
 * Remote handle that receives every forwarded request and the property push; like the other
 * transient fields it is skipped by Java serialization.
 */
private transient IAdministrationProcess rAP;
private transient String serverName;
/**
 * Raised only by a setter that actually changes a value, and lowered only after synchProps has
 * sent the struct without an exception.
 */
private transient boolean bPropsNeedSynch = false;

/**
 * Cached expiration wrapper, filled lazily by the getter or replaced by the setter; the setter
 * compares against it by object identity, not by date value.
 */
private transient DateTime dtCertificateExpirationObj = null;

// Data Representation of AdministrationProcess Props
private transient AdministrationProcessDataStructs adminpdatastructs = null;
// version 1.10
private transient AdministrationProcessDataV1_10 adminpdataV1_10 = null;

/*
 * Constructor. Only callable within the package
 */
AdministrationProcess(Session parent, IAdministrationProcess rAP,
		String serverName) {
	// Base gets the same remote handle and session; this class keeps its own typed copies of both
	// references for direct calls.
	super(rAP, parent);

	this.parent = parent;
	this.rAP = rAP;
	this.serverName = serverName;

	dtCertificateExpirationObj = null;

	// Both structs are built up front, so the getters, setters and synchProps can use them without
	// null checks until markInvalid clears them.
	adminpdatastructs = new AdministrationProcessDataStructs();
	// Set version 1.10 structs
	adminpdataV1_10 = new AdministrationProcessDataV1_10();
	// Strings start as "" rather than null, so getters return "" before any set and each setter's
	// compareTo has a non-null receiver; the flags start false and the expiration is an empty
	// struct not yet marked valid.
	adminpdataV1_10.certificateauthorityorg = "";
	adminpdataV1_10.isvalidcertificateexpiration = false;
	adminpdataV1_10.certificateexpiration = new lotus.domino.corba.DateTime();
	adminpdataV1_10.certifierfile = "";
	adminpdataV1_10.certifierpassword = "";
	adminpdataV1_10.usecertificateauthority = false;

}

/*
 * Override Base.markInvalid to nullify members that should be released
 */
void markInvalid() throws NotesException {
	// Clearing happens under the same monitor every accessor holds, so no accessor can observe a
	// half-cleared object.
	synchronized (this) {
		rAP = null;
		parent = null;
		adminpdatastructs = null;
		adminpdataV1_10 = null;

		super.markInvalid();
	}
}

/*
 * Throws appropriate NotesException if object is invalid
 */
private void validate() throws NotesException {
	// Callers already hold this monitor; Java locks are reentrant, so the nested synchronized
	// block does not block.
	synchronized (this) {
		checkValid();
	}
}

/*
 * utility function for parameters that require '*' when NULL Returns Notes '*'
 * when parameter given is NULL
 */
private String STAR(String s) {
	// Example: STAR(null) returns "*", and STAR("Sales") returns "Sales" unchanged.
	if (s == null) {
		return "*";
	} else {
		return s;
	}
}

/*
 * Fills in one of the Administration Process data represention structs
 */
private void fillAdministrationProcessDataStructs() {
	// Update struct properties to be set
	adminpdatastructs.V1_10(adminpdataV1_10);
}

/*
 * EXTERNAL METHODS
 */

public String getCertificateAuthorityOrg() throws NotesException {
	synchronized (this) {
		validate();
		// Reads the local struct only, so the value is the constructor default or the last value
		// set here, never re-read from the remote side.
		return adminpdataV1_10.certificateauthorityorg;
	}
}

public void setCertificateAuthorityOrg(String certificateAuthorityOrg)
		throws NotesException {
	synchronized (this) {
		validate();
		// The change check keeps a repeated set from forcing a push: with the field at "Sales",
		// setting "Sales" gives compareTo 0 and leaves the flag alone, while "Support" raises it.
		if (adminpdataV1_10.certificateauthorityorg.compareTo(certificateAuthorityOrg) != 0) {
			bPropsNeedSynch = true;
			// The struct holds STR's result rather than the raw argument, and that is what
			// synchProps later sends.
			adminpdataV1_10.certificateauthorityorg = STR(certificateAuthorityOrg);
		}
	}
}

public String getCertifierFile() throws NotesException {
	synchronized (this) {
		validate();
		return adminpdataV1_10.certifierfile;
	}
}

public void setCertifierFile(String certifierFile) throws NotesException {
	synchronized (this) {
		validate();
		if (adminpdataV1_10.certifierfile.compareTo(certifierFile) != 0) {
			bPropsNeedSynch = true;
			adminpdataV1_10.certifierfile = STR(certifierFile);
		}
	}
}

public String getCertifierPassword() throws NotesException {
	synchronized (this) {
		validate();
		return adminpdataV1_10.certifierpassword;
	}
}

public void setCertifierPassword(String certifierPassword)
		throws NotesException {
	synchronized (this) {
		validate();
		// The password stays only in the local struct until synchProps sends it along with every
		// other field.
		if (adminpdataV1_10.certifierpassword.compareTo(certifierPassword) != 0) {
			bPropsNeedSynch = true;
			adminpdataV1_10.certifierpassword = STR(certifierPassword);
		}
	}
}

public boolean isUseCertificateAuthority() throws NotesException {
	synchronized (this) {
		validate();
		return adminpdataV1_10.usecertificateauthority;
	}
}

public void setUseCertificateAuthority(boolean useCertificateAuthority)
		throws NotesException {
	synchronized (this) {
		validate();
		// Booleans are compared directly; only a real flip marks the struct for pushing.
		if (adminpdataV1_10.usecertificateauthority != useCertificateAuthority) {
			bPropsNeedSynch = true;
			adminpdataV1_10.usecertificateauthority = useCertificateAuthority;
		}
	}
}

/*
 * synchronizes all changes to the corba space
 */
private void synchProps() throws NotesException {
	synchronized (this) {
		// With no pending change this is a no-op, so the callers can invoke it before every
		// request at no remote cost.
		if (bPropsNeedSynch) {
			fillAdministrationProcessDataStructs();
			// The whole struct is sent, not just the changed fields, so every locally held setting
			// reaches the remote side together.
			rAP.setPropData(adminpdatastructs);
			// Lowered only after setPropData returns; if that call throws, the flag stays raised
			// and the next certifier-dependent request retries the push.
			bPropsNeedSynch = false;
		}
	}
}

public lotus.domino.DateTime getCertificateExpiration() throws NotesException {
	synchronized (this) {
		validate();

		// Fetched from the remote side once; later calls return the same cached object, so remote
		// changes made after the first read are not seen here.
		if (dtCertificateExpirationObj == null) {
			adminpdataV1_10.certificateexpiration = rAP.getCertificateExpiration();
			dtCertificateExpirationObj = new DateTime(parent,
					adminpdataV1_10.certificateexpiration);
			// The fetched value is only recorded as valid; it is not flagged for pushing because
			// it came from the remote side.
			adminpdataV1_10.isvalidcertificateexpiration = true;
		}

		return dtCertificateExpirationObj;
	}
}

public void setCertificateExpiration(lotus.domino.DateTime certificateExpiration)
		throws NotesException {
	synchronized (this) {
		validate();
		// A null argument fails with NotesException 4449 and a message looked up by key, before
		// any state changes.
		if (certificateExpiration == null) {
			throw new NotesException(
					4449,
					JavaString.getString("missing_datetime_object"));
		}
		// Passing back the very object the getter returned is a no-op; any other object, even with
		// an equal date, is treated as a change.
		if (certificateExpiration != dtCertificateExpirationObj) {
			// The cast requires this package's DateTime; another lotus.domino.DateTime
			// implementation makes the cast throw ClassCastException.
			adminpdataV1_10.certificateexpiration = ((DateTime) certificateExpiration).getDateTimeData();
			// A new wrapper is built around the data rather than keeping the caller's object, so
			// the cache is always a wrapper created here.
			dtCertificateExpirationObj = new DateTime(parent,
					adminpdataV1_10.certificateexpiration);
			adminpdataV1_10.isvalidcertificateexpiration = true;
			bPropsNeedSynch = true;
		}
	}
}

public boolean isCertificateAuthorityAvailable() throws NotesException {
	synchronized (this) {
		validate();
		// Asked of the remote side on each call; nothing is cached.
		return rAP.isCertificateAuthorityAvailable();
	}
}

/*
 * ACCESS METHODS OF AdministrationProcess FOR lotus.domino.Session COMPATIBILITY
 */

public lotus.domino.Session getParent() throws NotesException {
	synchronized (this) {
		validate();
		return parent;
	}
}

/***
 * 
 * AdministrationProcess Methods
 * 
 **/

public String addGroupMembers(String groupName, Vector membersAdded)
		throws NotesException {
	synchronized (this) {
		validate();
		// The member Vector is turned into a String array by Utils.strVectorToArray before
		// forwarding.
		return rAP.addGroupMembers(STR(groupName), Utils.strVectorToArray(membersAdded));
	}
}

public String addInternetCertificateToUser(String fullNameOfUser,
		String internetCertifier, String mailSystem)
		throws NotesException {
	// A null validity start takes the branch that forwards null as the date.
	return addInternetCertificateToUser(fullNameOfUser, internetCertifier,
			mailSystem, null);
}

public String addInternetCertificateToUser(String fullNameOfUser,
		String internetCertifier, String mailSystem,
		lotus.domino.DateTime dateTimeValidityStart) throws NotesException {
	synchronized (this) {
		validate();
		// The date can go to the remote side in one of two forms, chosen by whether it already has
		// a remote handle.
		if (dateTimeValidityStart != null) {
			IDateTime rDateTime = ((DateTime) dateTimeValidityStart).getRDateTime();
			// A date backed by a remote object is passed by that handle.
			if (rDateTime != null) {
				return rAP.addInternetCertificateToUser(STR(fullNameOfUser),
						STR(internetCertifier), STR(mailSystem), rDateTime);
			} else {
				// A date with no remote handle is sent as its data struct through the Struct
				// variant of the call.
				lotus.domino.corba.DateTime dateTime = ((DateTime) dateTimeValidityStart).getDateTimeData();
				return rAP.addInternetCertificateToUserStruct(STR(fullNameOfUser),
						STR(internetCertifier), STR(mailSystem), dateTime);
			}
		} else {
			return rAP.addInternetCertificateToUser(STR(fullNameOfUser),
					STR(internetCertifier), STR(mailSystem), null);
		}
	} // end synchronized
}

public String addServerToCluster(String fullServerName,
		String fullClusterName) throws NotesException {
	synchronized (this) {
		validate();
		return rAP.addServerToCluster(STR(fullServerName), STR(fullClusterName));
	}
}

public String approveDeletePersonInDirectory(String fullNameOfUser)
		throws NotesException {
	synchronized (this) {
		validate();
		// Each of the twelve approve methods calls rAP.approve with its own numeric code plus the
		// name; the codes are all different, so the code alone tells the remote side which approve
		// method was called.
		return rAP.approve(3583,
				STR(fullNameOfUser));
	}
}

public String approveMailFileDeletion(String fullNameOfUser)
		throws NotesException {
	synchronized (this) {
		validate();
		return rAP.approve(3581,
				STR(fullNameOfUser));
	}
}

public String approveDeleteServerInDirectory(String fullHierarchicalServerName)
		throws NotesException {
	synchronized (this) {
		validate();
		return rAP.approve(3584,
				STR(fullHierarchicalServerName));
	}
}

public String approveDesignElementDeletion(String fullNameOfUser)
		throws NotesException {
	synchronized (this) {
		validate();
		return rAP.approve(3587,
				STR(fullNameOfUser));
	}
}

public String approveMovedReplicaDeletion(String fullNameOfUser)
		throws NotesException {
	synchronized (this) {
		validate();
		return rAP.approve(3590,
				STR(fullNameOfUser));
	}
}

public String approveNameChangeRetraction(String fullNameOfUser)
		throws NotesException {
	synchronized (this) {
		validate();
		return rAP.approve(3589,
				STR(fullNameOfUser));
	}
}

public String approveRenamePersonInDirectory(String fullNameOfUser)
		throws NotesException {
	synchronized (this) {
		validate();
		return rAP.approve(3585,
				STR(fullNameOfUser));
	}
}

public String approveRenamePersonCommonNameInDirectory(String fullNameOfUser)
		throws NotesException {
	synchronized (this) {
		validate();
		return rAP.approve(3591,
				STR(fullNameOfUser));
	}
}

public String approveRenameServerInDirectory(String fullHierarchicalServerName)
		throws NotesException {
	synchronized (this) {
		validate();
		return rAP.approve(3586,
				STR(fullHierarchicalServerName));
	}
}

public String approveReplicaDeletion(String fullNameOfUser)
		throws NotesException {
	synchronized (this) {
		validate();
		return rAP.approve(3588,
				STR(fullNameOfUser));
	}
}

public String approveResourceDeletion(String fullNameOfUser)
		throws NotesException {
	synchronized (this) {
		validate();
		return rAP.approve(3582,
				STR(fullNameOfUser));
	}
}

public String approveHostedOrgStorageDeletion(String orgletter)
		throws NotesException {
	synchronized (this) {
		validate();
		return rAP.approve(3610,
				STR(orgletter));
	}
}

public String changeHTTPPassword(String fullHierarchicalUserName,
		String oldPassword, String newPassword) throws NotesException {
	synchronized (this) {
		validate();
		return rAP.changeHTTPPassword(STR(fullHierarchicalUserName),
				STR(oldPassword), STR(newPassword));
	}
}

public String configureMailAgent(String fullHierarchicalUserName,
		String serverWhereMailFileResides) throws NotesException {
	// The short form enables both mailtemplate and mailjournal.
	return configureMailAgent(fullHierarchicalUserName,
			serverWhereMailFileResides, true, true);
}

public String configureMailAgent(String fullHierarchicalUserName,
		String serverWhereMailFileResides, boolean mailtemplate,
		boolean mailjournal) throws NotesException {
	synchronized (this) {
		validate();
		return rAP.configureMailAgent(STR(fullHierarchicalUserName),
				STR(serverWhereMailFileResides), mailtemplate, mailjournal);
	}
}

public String createReplica(String fullNameOfSourceServer,
		String replicaToMove, String destinationServer) throws NotesException {
	// Defaults: null destination file name, hiddenFlag true, inheritFlag false.
	return createReplica(fullNameOfSourceServer, replicaToMove,
			destinationServer, null, true, false);
}

public String createReplica(String fullNameOfSourceServer,
		String replicaToMove, String destinationServer,
		String destinationFileName, boolean hiddenFlag, boolean inheritFlag)
		throws NotesException {
	synchronized (this) {
		validate();
		return rAP.createReplica(STR(fullNameOfSourceServer),
				STR(replicaToMove), STR(destinationServer),
				STR(destinationFileName), hiddenFlag, inheritFlag);
	}
}

public String deleteUser(String fullHierarchicalUserName, boolean sysdelete,
		int deletemail, String newserver) throws NotesException {
	// The short form keeps certificates by passing deletecerts false.
	return deleteUser(fullHierarchicalUserName, sysdelete, deletemail,
			newserver, false);
}

public String deleteUser(String fullHierarchicalUserName, boolean sysdelete,
		int deletemail, String newServer, boolean deletecerts)
		throws NotesException {
	synchronized (this) {
		validate();
		// The numeric code picks the kind of delete; only this user delete forwards
		// caller-supplied deletemail and newServer, while the group and server deletes send 0 and
		// null.
		return rAP.submitDeleteRequest(
				3440,
				STR(fullHierarchicalUserName), sysdelete, deletemail,
				STR(newServer), deletecerts);
	}
}

public String deleteUser(String fullHierarchicalUserName, boolean sysdelete,
		int deletemailfile, String newserver, boolean deletecerts,
		int delFileOption) throws NotesException {
	synchronized (this) {
		validate();
		// This overload checks validity and then throws; it does not fall back to the
		// five-argument form, so delFileOption is never forwarded.
		throw notImplemented();
	}
}

public String deleteGroup(String fullHierarchicalGroupName, boolean sysdelete)
		throws NotesException {
	return deleteGroup(fullHierarchicalGroupName, sysdelete, false);
}

public String deleteGroup(String fullHierarchicalGroupName,
		boolean sysdelete, boolean deletecerts) throws NotesException {
	synchronized (this) {
		validate();
		// Here null is passed straight to the remote call as the server argument, not through STR.
		return rAP.submitDeleteRequest(
				3445,
				STR(fullHierarchicalGroupName), sysdelete, 0, null, deletecerts);
	}
}

public String deleteServer(String fullHierarchicalServerName,
		boolean sysdelete) throws NotesException {
	synchronized (this) {
		validate();

		// Server deletes always send deletecerts false; no overload lets a caller change it.
		return rAP.submitDeleteRequest(
				3609,
				STR(fullHierarchicalServerName), sysdelete, 0, null, false);
	}
}

public String deleteReplicas(String replicasToDelete, String serverName)
		throws NotesException {
	synchronized (this) {
		validate();
		return rAP.deleteReplicas(STR(replicasToDelete), STR(serverName));
	}
}

public String findGroupInDomain(String CanonicalNameOfGroup)
		throws NotesException {
	synchronized (this) {
		validate();
		return rAP.findGroupInDomain(STR(CanonicalNameOfGroup));
	}
}

public String findServerInDomain(String CanonicalNameOfServer)
		throws NotesException {
	synchronized (this) {
		validate();
		return rAP.findServerInDomain(STR(CanonicalNameOfServer));
	}
}

public String findUserInDomain(String fullHierarchicalUserName)
		throws NotesException {
	synchronized (this) {
		validate();
		return rAP.findUserInDomain(STR(fullHierarchicalUserName));
	}
}

public String moveMailUser(String fullHierarchicalUserName,
		String destinationServer, String updateDirectory)
		throws NotesException {
	return moveMailUser(fullHierarchicalUserName, destinationServer,
			updateDirectory, false, null, false);
}

public String moveMailUser(String fullHierarchicalUserName,
		String destinationServer, String updateDirectory,
		boolean deleteUserMailFileList, Vector options, boolean updateCertList)
		throws NotesException {
	synchronized (this) {
		validate();
		// The three-argument overload passes null for options, which is handed to
		// Utils.strVectorToArray as is.
		return rAP.moveMailUser(STR(fullHierarchicalUserName),
				STR(destinationServer), STR(updateDirectory),
				deleteUserMailFileList,
				Utils.strVectorToArray(options), updateCertList);
	}
}

public String moveReplica(String fullNameOfSourceServer,
		String replicaToMove, String destinationServer) throws NotesException {
	// Same defaults as the short createReplica.
	return moveReplica(fullNameOfSourceServer, replicaToMove,
			destinationServer, null, true, false);
}

public String moveReplica(String fullNameOfSourceServer,
		String replicaToMove, String destinationServer,
		String destinationFileName, boolean hiddenFlag, boolean inheritFlag)
		throws NotesException {
	synchronized (this) {
		validate();
		return rAP.moveReplica(STR(fullNameOfSourceServer),
				STR(replicaToMove), STR(destinationServer),
				STR(destinationFileName), hiddenFlag, inheritFlag);
	}
}

public String moveRoamingUser(String fullHierarchicalUserName,
		String destinationServer, String updateDirectory)
		throws NotesException {
	synchronized (this) {
		validate();
		return rAP.moveRoamingUser(STR(fullHierarchicalUserName),
				STR(destinationServer), STR(updateDirectory));
	}
}

public String moveUserInHierarchyComplete(String fullHierarchicalUserName)
		throws NotesException {
	// All seven optional arguments are null, so each reaches the remote side as "*" through STAR
	// in the full overload, and mailFlag is false.
	return moveUserInHierarchyComplete(fullHierarchicalUserName, null, null,
			null, null, null, null, null, false);
}

public String moveUserInHierarchyComplete(String fullHierarchicalUserName,
		String fullTargetHierarchicalUserName,
		String additionalFileToReCertify, String locationToUpdate,
		String newUserMailServer, String newUserMailFilePath,
		String newUserMailDomainName, String newUserUserPasswd,
		boolean mailFlag) throws NotesException {
	synchronized (this) {
		validate();
		// Pushes pending certifier settings first, so the request runs against what was set here
		// rather than whatever the remote side last received.
		synchProps();
		// The user name goes through STR, but every optional argument goes through STAR, so a null
		// option is sent as "*".
		return rAP.moveUserInHierarchyComplete(
				STR(fullHierarchicalUserName),
				STAR(fullTargetHierarchicalUserName),
				STAR(additionalFileToReCertify), STAR(locationToUpdate),
				STAR(newUserMailServer), STAR(newUserMailFilePath),
				STAR(newUserMailDomainName), STAR(newUserUserPasswd), mailFlag);
	}
}

public String moveUserInHierarchyRequest(String fullHierarchicalUserName,
		String fullTargetHierarchicalUserName) throws NotesException {
	// The short form passes mailFlag false.
	return moveUserInHierarchyRequest(fullHierarchicalUserName,
			fullTargetHierarchicalUserName, false);
}

public String moveUserInHierarchyRequest(String fullHierarchicalUserName,
		String fullTargetHierarchicalUserName, boolean mailFlag)
		throws NotesException {
	synchronized (this) {
		validate();
		synchProps();
		return rAP.moveUserInHierarchyRequest(
				STR(fullHierarchicalUserName),
				STR(fullTargetHierarchicalUserName), mailFlag);
	}
}

public String recertifyServer(String fullHierarchicalServerName)
		throws NotesException {
	synchronized (this) {
		validate();
		// recertifyServer and recertifyUser both push pending property changes before forwarding.
		synchProps();
		return rAP.recertifyServer(STR(fullHierarchicalServerName));
	}
}

public String recertifyUser(String fullHierarchicalUserName)
		throws NotesException {
	synchronized (this) {
		validate();
		synchProps();
		return rAP.recertifyUser(STR(fullHierarchicalUserName));
	}
}

public String removeServerFromCluster(String fullHierarchicalServerName)
		throws NotesException {
	synchronized (this) {
		validate();
		return rAP.removeServerFromCluster(STR(fullHierarchicalServerName));
	}
}

public String renameGroup(String oldName, String newName)
		throws NotesException {
	synchronized (this) {
		validate();
		return rAP.renameGroup(STR(oldName), STR(newName));
	}
}

public String renameNotesUser(String fullHierarchicalUserName,
		String newLastName, String newFirstName, String newMiddleInitial,
		String additionalFileToReCertify) throws NotesException {
	// Location, new password and new full name are null and mailFlag is false; in the full
	// overload the nulls become "*".
	return renameNotesUser(fullHierarchicalUserName, newLastName,
			newFirstName, newMiddleInitial, additionalFileToReCertify, null,
			null, null, false);
}

public String renameNotesUser(String fullHierarchicalUserName,
		String newLastName, String newFirstName, String newMiddleInitial,
		String additionalFileToReCertify, String locationToUpdate,
		String newUserPasswd, String newFullName, boolean mailFlag)
		throws NotesException {
	synchronized (this) {
		validate();
		synchProps();
		// renameNotesUser pushes properties first, whereas renameWebUser below forwards without
		// calling synchProps.
		return rAP.renameNotesUser(STR(fullHierarchicalUserName),
				STAR(newLastName), STAR(newFirstName),
				STAR(newMiddleInitial), STAR(additionalFileToReCertify),
				STAR(locationToUpdate), STAR(newUserPasswd),
				STAR(newFullName), mailFlag);
	}
}

public String renameWebUser(String fullHierarchicalUserName,
		String newLastName, String newFirstName, String newMiddleInitial,
		String additionalFileToReCertify, String newUserPasswd,
		String newFullName) throws NotesException {
	synchronized (this) {
		validate();
		return rAP.renameWebUser(STR(fullHierarchicalUserName),
				STAR(newLastName), STAR(newFirstName),
				STAR(newMiddleInitial), STAR(additionalFileToReCertify),
				STAR(newUserPasswd), STAR(newFullName));
	}
}

public String setServerDirectoryAssistanceSettings(String fullServerName,
		String directoryAssistanceSettings) throws NotesException {
	synchronized (this) {
		validate();
		return rAP.setServerDirectoryAssistanceSettings(STR(fullServerName),
				STR(directoryAssistanceSettings));
	}
}

public String setUserPasswordSettings(String fullHierarchicalUserName,
        Integer history, Integer minimum, Integer maximum,
        Boolean disallowusernameasapassword) throws NotesException {
    synchronized (this) {
        validate();
        // Each nullable wrapper becomes a pair of a presence flag and a value, defaulting to 0 or
        // false when absent; for example, history 5 with minimum null sends true, 5 then false, 0.
        return rAP.setUserPasswordSettings(
        		STR(fullHierarchicalUserName),
        		null != history, null != history?history.intValue():0, 
        		null != minimum, null != minimum?minimum.intValue():0,
        		null != maximum, null != maximum?maximum.intValue():0,
        		null != disallowusernameasapassword,
        		null != disallowusernameasapassword?disallowusernameasapassword.booleanValue():false);
    }
}

public String signDatabaseWithServerID(String nameOfDatabase,
		String fullHierarchicalServerName) throws NotesException {
	// The short form passes forceWriteFlag false.
	return signDatabaseWithServerID(nameOfDatabase,
			fullHierarchicalServerName, false);
}

public String signDatabaseWithServerID(String nameOfDatabase,
		String fullHierarchicalServerName, boolean forceWriteFlag)
		throws NotesException {
	synchronized (this) {
		validate();
		return rAP.signDatabaseWithServerID(STR(nameOfDatabase),
				STR(fullHierarchicalServerName), forceWriteFlag);
	}
}

public String upgradeUserToHierarchical(String fullHierarchicalUserName)
		throws NotesException {
	// All four optional arguments are null; unlike in the rename and move-in-hierarchy calls, the
	// full overload sends them through STR, not STAR.
	return upgradeUserToHierarchical(fullHierarchicalUserName, null, null,
			null, null);
}

public String upgradeUserToHierarchical(String fullHierarchicalUserName,
		String fullCertifierName, String fullUpgradeFileName,
		String fullServerName, String systemName) throws NotesException {
	synchronized (this) {
		validate();
		synchProps();
		return rAP.upgradeUserToHierarchical(STR(fullHierarchicalUserName),
				STR(fullCertifierName), STR(fullUpgradeFileName),
				STR(fullServerName), STR(systemName));
	}
}

public String setEnableOutlookSupport(String hiername,
		boolean enableSupport) throws NotesException {
	synchronized (this) {
		checkValid();
		// setEnableOutlookSupport and delegateMailFile call checkValid directly and then throw;
		// none of their arguments is read.
		throw notImplemented();
	}
}

public String delegateMailFile(String mailfileserver, Vector delegates,
		Vector folderviews, Vector calendarviews, Vector readfolders,
		Vector readjournals, Vector writefolders, Vector writejournals,
		String ownername, String hiername) throws NotesException {
	synchronized (this) {
		checkValid();
		throw notImplemented();
	}
}

} // end of file
