/*
 * Declares the administration process: five certificate settings as getter and setter pairs, a
 * read-only availability check, the parent session, and request methods that each answer a String.
 * Every overloaded request method extends its shorter form by appending parameters, keeping the
 * leading ones in the same order and types.
 */
package lotus.domino;

import java.util.Vector;

/**
 * The administration process: certificate settings and the requests it submits.
 */
public interface AdministrationProcess extends Base {
	/**
	 * The five settings with setters (authority org, certifier file, certifier password,
	 * use-authority flag, expiration) match the five value fields of
	 * lotus.domino.corba.AdministrationProcessDataV1_10.
	 */
	String getCertificateAuthorityOrg() throws NotesException;
	void setCertificateAuthorityOrg(String certificateAuthorityOrg) throws NotesException;
	String getCertifierFile() throws NotesException;
	void setCertifierFile(String certifierFile) throws NotesException;
	String getCertifierPassword() throws NotesException;
	void setCertifierPassword(String certifierPassword) throws NotesException;
	/**
	 * Boolean settings use the is prefix for their getter; this one is the caller's choice, while
	 * isCertificateAuthorityAvailable below has no setter.
	 */
	boolean isUseCertificateAuthority() throws NotesException;
	void setUseCertificateAuthority(boolean useCertificateAuthority) throws NotesException;
	/**
	 * Example.java builds this value with Session.createDateTime and reads it back through
	 * DateTime.getLocalTime; the corba form pairs it with an isvalidcertificateexpiration flag.
	 */
	DateTime getCertificateExpiration() throws NotesException;
	void setCertificateExpiration(DateTime certificateExpiration) throws NotesException;
	boolean isCertificateAuthorityAvailable() throws NotesException;
	Session getParent() throws NotesException;
	/**
	 * membersAdded is a raw Vector, so its element type is not checked at compile time.
	 */
	String addGroupMembers(String groupName, Vector membersAdded) throws NotesException;
	String addInternetCertificateToUser(String fullNameOfUser, String internetCertifier, String mailSystem) throws NotesException;
	/**
	 * Extends the three-argument form with a DateTime named dateTimeValidityStart.
	 */
	String addInternetCertificateToUser(String fullNameOfUser, String internetCertifier, String mailSystem, DateTime dateTimeValidityStart) throws NotesException;
	String addServerToCluster(String fullServerName, String fullClusterName) throws NotesException;
	/**
	 * The approve methods from here through approveHostedOrgStorageDeletion each take one name
	 * String; that last one takes an orgletter instead of a user name.
	 */
	String approveDeletePersonInDirectory(String fullNameOfUser) throws NotesException;
	String approveMailFileDeletion(String fullNameOfUser) throws NotesException;
	String approveDeleteServerInDirectory(String fullHierarchicalServerName) throws NotesException;
	String approveDesignElementDeletion(String fullNameOfUser) throws NotesException;
	String approveMovedReplicaDeletion(String fullNameOfUser) throws NotesException;
	String approveNameChangeRetraction(String fullNameOfUser) throws NotesException;
	String approveRenamePersonInDirectory(String fullNameOfUser) throws NotesException;
	String approveRenamePersonCommonNameInDirectory(String fullNameOfUser) throws NotesException;
	String approveRenameServerInDirectory(String fullHierarchicalServerName) throws NotesException;
	String approveReplicaDeletion(String fullNameOfUser) throws NotesException;
	String approveResourceDeletion(String fullNameOfUser) throws NotesException;
	String approveHostedOrgStorageDeletion(String orgletter) throws NotesException;
	String changeHTTPPassword(String fullHierarchicalUserName, String oldPassword, String newPassword) throws NotesException;
	String configureMailAgent(String fullHierarchicalUserName, String serverWhereMailFileResides) throws NotesException;
	String configureMailAgent(String fullHierarchicalUserName, String serverWhereMailFileResides, boolean mailtemplate, boolean mailjournal) throws NotesException;
	/**
	 * Source server, replica and destination server are all Strings, so swapped arguments still
	 * compile; moveReplica below has the same parameter shape.
	 */
	String createReplica(String fullNameOfSourceServer, String replicaToMove, String destinationServer) throws NotesException;
	/**
	 * Appends a destination file name plus hidden and inherit flags; moveReplica's long form
	 * appends the same three.
	 */
	String createReplica(String fullNameOfSourceServer, String replicaToMove, String destinationServer, String destinationFileName, boolean hiddenFlag, boolean inheritFlag) throws NotesException;
	/**
	 * Three overloads, each adding one parameter: deletecerts, then delFileOption. The int third
	 * parameter is named deletemail in two forms and deletemailfile in the third; Example.java
	 * passes 1 there.
	 */
	String deleteUser(String fullHierarchicalUserName, boolean sysdelete, int deletemail, String newserver) throws NotesException;
	String deleteUser(String fullHierarchicalUserName, boolean sysdelete, int deletemail, String newServer, boolean deletecerts) throws NotesException;
	String deleteUser(String fullHierarchicalUserName, boolean sysdelete, int deletemailfile, String newserver, boolean deletecerts, int delFileOption) throws NotesException;
	String deleteGroup(String fullHierarchicalGroupName, boolean sysdelete) throws NotesException;
	String deleteGroup(String fullHierarchicalGroupName, boolean sysdelete, boolean deletecerts) throws NotesException;
	String deleteServer(String fullHierarchicalServerName, boolean sysdelete) throws NotesException;
	String deleteReplicas(String replicasToDelete, String serverName) throws NotesException;
	String findGroupInDomain(String CanonicalNameOfGroup) throws NotesException;
	String findServerInDomain(String CanonicalNameOfServer) throws NotesException;
	String findUserInDomain(String fullHierarchicalUserName) throws NotesException;
	/**
	 * updateDirectory is a String here, not a boolean; the long form adds a mail-file flag, an
	 * options Vector and a certificate-list flag.
	 */
	String moveMailUser(String fullHierarchicalUserName, String destinationServer, String updateDirectory) throws NotesException;
	String moveMailUser(String fullHierarchicalUserName, String destinationServer, String updateDirectory, boolean deleteUserMailFileList, Vector options, boolean updateCertList) throws NotesException;
	String moveReplica(String fullNameOfSourceServer, String replicaToMove, String destinationServer) throws NotesException;
	String moveReplica(String fullNameOfSourceServer, String replicaToMove, String destinationServer, String destinationFileName, boolean hiddenFlag, boolean inheritFlag) throws NotesException;
	String moveRoamingUser(String fullHierarchicalUserName, String destinationServer, String updateDirectory) throws NotesException;
	/**
	 * The nine-argument form below carries the target name, a file to recertify, a location, mail
	 * server, path and domain, a password and a mail flag.
	 */
	String moveUserInHierarchyComplete(String fullHierarchicalUserName) throws NotesException;
	String moveUserInHierarchyComplete(String fullHierarchicalUserName, String fullTargetHierarchicalUserName, String additionalFileToReCertify, String locationToUpdate, String newUserMailServer, String newUserMailFilePath, String newUserMailDomainName, String newUserUserPasswd, boolean mailFlag) throws NotesException;
	/**
	 * The request form takes only source and target names, with an optional mail flag.
	 */
	String moveUserInHierarchyRequest(String fullHierarchicalUserName, String fullTargetHierarchicalUserName) throws NotesException;
	String moveUserInHierarchyRequest(String fullHierarchicalUserName, String fullTargetHierarchicalUserName, boolean mailFlag) throws NotesException;
	String recertifyServer(String fullHierarchicalServerName) throws NotesException;
	String recertifyUser(String fullHierarchicalUserName) throws NotesException;
	String removeServerFromCluster(String fullHierarchicalServerName) throws NotesException;
	String renameGroup(String oldName, String newName) throws NotesException;
	/**
	 * Compared with renameWebUser below, the Notes user forms also carry a location to update and
	 * a mail flag.
	 */
	String renameNotesUser(String fullHierarchicalUserName, String newLastName, String newFirstName, String newMiddleInitial, String additionalFileToReCertify) throws NotesException;
	String renameNotesUser(String fullHierarchicalUserName, String newLastName, String newFirstName, String newMiddleInitial, String additionalFileToReCertify, String locationToUpdate, String newUserPasswd, String newFullName, boolean mailFlag) throws NotesException;
	String renameWebUser(String fullHierarchicalUserName, String newLastName, String newFirstName, String newMiddleInitial, String additionalFileToReCertify, String newUserPasswd, String newFullName) throws NotesException;
	String setServerDirectoryAssistanceSettings(String fullServerName, String directoryAssistanceSettings) throws NotesException;
	/**
	 * Integer and Boolean are boxed here, unlike the primitives elsewhere, so each can be passed
	 * as null.
	 */
	String setUserPasswordSettings(String fullHierarchicalUserName, Integer history, Integer minimum, Integer maximum, Boolean disallowusernameasapassword) throws NotesException;
	String signDatabaseWithServerID(String nameOfDatabase, String fullHierarchicalServerName) throws NotesException;
	String signDatabaseWithServerID(String nameOfDatabase, String fullHierarchicalServerName, boolean forceWriteFlag) throws NotesException;
	String upgradeUserToHierarchical(String fullHierarchicalUserName) throws NotesException;
	String upgradeUserToHierarchical(String fullHierarchicalUserName, String fullCertifierName, String fullUpgradeFileName, String fullServerName, String systemName) throws NotesException;
	String setEnableOutlookSupport(String hiername, boolean enableSupport) throws NotesException;
	/**
	 * Seven raw Vectors sit between mailfileserver and the two trailing names, in the order
	 * delegates, folderviews, calendarviews, readfolders, readjournals, writefolders,
	 * writejournals, so a swapped list still compiles.
	 */
	String delegateMailFile(String mailfileserver, Vector delegates, Vector folderviews, Vector calendarviews, Vector readfolders, Vector readjournals, Vector writefolders, Vector writejournals, String ownername, String hiername) throws NotesException;
}
