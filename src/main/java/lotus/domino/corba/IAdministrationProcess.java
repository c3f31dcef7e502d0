/*
 * Declares the remote administration process that the client wrapper calls. setPropData replaces
 * the certificate settings on the server, so it has to come before any request that should use the
 * new settings. The request methods take users, servers, groups, clusters and databases by name,
 * and return the request's text. getCertificateExpiration and addInternetCertificateToUserStruct
 * pass dates as DateTime data, while addInternetCertificateToUser takes a remote IDateTime object.
 * Every call may fail with NotesException.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;

/**
 * The administration process on the server: each request method submits a request and answers
 * its text.
 */
public interface IAdministrationProcess extends IBase {
	/**
	 * Replaces the certificate settings used by the requests that follow.
	 */
	void setPropData(AdministrationProcessDataStructs data) throws NotesException;
	/**
	 * Answers the expiration as DateTime data, not as a remote IDateTime object.
	 */
	DateTime getCertificateExpiration() throws NotesException;
	boolean isCertificateAuthorityAvailable() throws NotesException;
	/**
	 * All members go to the server as one array in a single call.
	 */
	String addGroupMembers(String group, String[] members) throws NotesException;
	/**
	 * Takes the validity start as a remote date object, where the Struct variant below takes it as
	 * DateTime data.
	 */
	String addInternetCertificateToUser(String user, String certifier, String mailSystem, IDateTime validityStart) throws NotesException;
	String addInternetCertificateToUserStruct(String user, String certifier, String mailSystem, DateTime validityStart) throws NotesException;
	String addServerToCluster(String server, String cluster) throws NotesException;
	/**
	 * request is an int code rather than a name, and name is sent alongside it.
	 */
	String approve(int request, String name) throws NotesException;
	String changeHTTPPassword(String user, String oldPassword, String newPassword) throws NotesException;
	String configureMailAgent(String user, String server, boolean mailTemplate, boolean mailJournal) throws NotesException;
	String createReplica(String sourceServer, String database, String destinationServer, String destinationFile, boolean hidden, boolean inherit) throws NotesException;
	/**
	 * request and deleteMailFile are ints, while sysdelete and deleteCerts are booleans.
	 */
	String submitDeleteRequest(int request, String name, boolean sysdelete, int deleteMailFile, String newServer, boolean deleteCerts) throws NotesException;
	String deleteReplicas(String database, String server) throws NotesException;
	String findGroupInDomain(String group) throws NotesException;
	String findServerInDomain(String server) throws NotesException;
	String findUserInDomain(String user) throws NotesException;
	/**
	 * options travels as a string array, and deleteMailFileList and updateCertList are flags.
	 */
	String moveMailUser(String user, String destinationServer, String updateDirectory, boolean deleteMailFileList, String[] options, boolean updateCertList) throws NotesException;
	String moveReplica(String sourceServer, String database, String destinationServer, String destinationFile, boolean hidden, boolean inherit) throws NotesException;
	String moveRoamingUser(String user, String destinationServer, String updateDirectory) throws NotesException;
	String moveUserInHierarchyComplete(String user, String targetUser, String additionalFile, String location, String mailServer, String mailFilePath, String mailDomain, String password, boolean mailFlag) throws NotesException;
	String moveUserInHierarchyRequest(String user, String targetUser, boolean mailFlag) throws NotesException;
	String recertifyServer(String server) throws NotesException;
	String recertifyUser(String user) throws NotesException;
	String removeServerFromCluster(String server) throws NotesException;
	String renameGroup(String oldName, String newName) throws NotesException;
	String renameNotesUser(String user, String lastName, String firstName, String middleInitial, String additionalFile, String location, String password, String fullName, boolean mailFlag) throws NotesException;
	String renameWebUser(String user, String lastName, String firstName, String middleInitial, String additionalFile, String password, String fullName) throws NotesException;
	String setServerDirectoryAssistanceSettings(String server, String settings) throws NotesException;
	String setUserPasswordSettings(String user, boolean hasHistory, int history, boolean hasMinimum, int minimum, boolean hasMaximum, int maximum, boolean hasDisallowName, boolean disallowName) throws NotesException;
	String signDatabaseWithServerID(String database, String server, boolean forceWrite) throws NotesException;
	String upgradeUserToHierarchical(String user, String certifier, String upgradeFile, String server, String systemName) throws NotesException;
}
