/*
 * Stand-in for the native runtime behind the local back-end classes (lotus.domino.local): every
 * native those classes declare. Objects live in this process only: a handle is the address of
 * an Obj, which keeps its numbered properties, named variables and indexes. Requests are
 * answered with text that names the request and its first argument. Not a defect: the real
 * runtime cannot be had here.
 */
#define _GNU_SOURCE
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>

#include "lotus_domino_local_AdministrationProcess.h"
#include "lotus_domino_local_Database.h"
#include "lotus_domino_local_DominoQuery.h"
#include "lotus_domino_local_NotesBase.h"
#include "lotus_domino_local_Session.h"

/* type codes, as the Java classes give them */
enum { T_SESSION = 1, T_DATABASE = 2, T_DATETIME = 3, T_COLLECTION = 4, T_ADMINP = 80, T_QUERY = 122 };

/* a property (by id) or a named entry (by name) */
typedef struct Entry {
	int id;
	char *name;
	jlong num;
	char *text;
	struct Entry *next;
} Entry;

typedef struct Obj {
	int type;
	int live;
	struct Obj *parent;
	Entry *props, *vars, *indexes;
} Obj;

static void throw_notes(JNIEnv *env, int id, const char *text)
{
	jclass c = (*env)->FindClass(env, "lotus/domino/NotesException");
	jmethodID init = (*env)->GetMethodID(env, c, "<init>", "(ILjava/lang/String;)V");
	(*env)->Throw(env, (*env)->NewObject(env, c, init, id, (*env)->NewStringUTF(env, text)));
}

/* a copy of the Java string, NULL for null */
static char *str(JNIEnv *env, jstring s)
{
	if (!s)
		return NULL;
	const char *utf = (*env)->GetStringUTFChars(env, s, NULL);
	char *copy = strdup(utf);
	(*env)->ReleaseStringUTFChars(env, s, utf);
	return copy;
}

/* what toString gives for the object, NULL for null */
static char *text_of(JNIEnv *env, jobject o)
{
	if (!o)
		return NULL;
	jmethodID m = (*env)->GetMethodID(env, (*env)->FindClass(env, "java/lang/Object"), "toString", "()Ljava/lang/String;");
	return str(env, (*env)->CallObjectMethod(env, o, m));
}

static jlong new_obj(int type, Obj *parent)
{
	Obj *o = calloc(1, sizeof(Obj));
	o->type = type;
	o->live = 1;
	o->parent = parent;
	return (jlong)(intptr_t)o;
}

static Obj *obj_of(JNIEnv *env, jlong handle)
{
	Obj *o = (Obj *)(intptr_t)handle;
	if (!o || !o->live) {
		throw_notes(env, 4376, "Object has been removed or recycled");
		return NULL;
	}
	return o;
}

static jlong handle_of(JNIEnv *env, jobject o)
{
	jclass c = (*env)->FindClass(env, "lotus/domino/local/NotesBase");
	return (*env)->GetLongField(env, o, (*env)->GetFieldID(env, c, "handle", "J"));
}

static Obj *self(JNIEnv *env, jobject o)
{
	return obj_of(env, handle_of(env, o));
}

/* the entry of that id (name NULL) or name; added at the end when create is set and there is none */
static Entry *entry(Entry **list, int id, const char *name, int create)
{
	for (; *list; list = &(*list)->next)
		if (name ? (*list)->name && !strcmp((*list)->name, name) : (*list)->id == id)
			return *list;
	if (!create)
		return NULL;
	*list = calloc(1, sizeof(Entry));
	(*list)->id = id;
	(*list)->name = name ? strdup(name) : NULL;
	return *list;
}

/* removes the entries of that name, or all of them for NULL */
static void drop(Entry **list, const char *name)
{
	while (*list) {
		Entry *e = *list;
		if (name && strcmp(e->name, name)) {
			list = &e->next;
			continue;
		}
		*list = e->next;
		free(e->name);
		free(e->text);
		free(e);
	}
}

static jstring answer_text(JNIEnv *env, char *text)
{
	jstring s = (*env)->NewStringUTF(env, text);
	free(text);
	return s;
}

/* ---- NotesBase ---- */

JNIEXPORT void JNICALL Java_lotus_domino_local_NotesBase_NRecycle(JNIEnv *env, jobject o)
{
	Obj *obj = self(env, o);
	if (obj)
		obj->live = 0;
}

static Entry *prop(JNIEnv *env, jobject o, jint id, int create)
{
	Obj *obj = self(env, o);
	return obj ? entry(&obj->props, id, NULL, create) : NULL;
}

JNIEXPORT jint JNICALL Java_lotus_domino_local_NotesBase_PropGetInt(JNIEnv *env, jobject o, jint id)
{
	Entry *e = prop(env, o, id, 0);
	return e ? (jint)e->num : 0;
}

JNIEXPORT void JNICALL Java_lotus_domino_local_NotesBase_PropSetInt(JNIEnv *env, jobject o, jint id, jint value)
{
	Entry *e = prop(env, o, id, 1);
	if (e)
		e->num = value;
}

JNIEXPORT jboolean JNICALL Java_lotus_domino_local_NotesBase_PropGetBool(JNIEnv *env, jobject o, jint id)
{
	return Java_lotus_domino_local_NotesBase_PropGetInt(env, o, id) != 0;
}

JNIEXPORT void JNICALL Java_lotus_domino_local_NotesBase_PropSetBool(JNIEnv *env, jobject o, jint id, jboolean value)
{
	Java_lotus_domino_local_NotesBase_PropSetInt(env, o, id, value);
}

JNIEXPORT jstring JNICALL Java_lotus_domino_local_NotesBase_PropGetString(JNIEnv *env, jobject o, jint id)
{
	Entry *e = prop(env, o, id, 0);
	return (*env)->ExceptionCheck(env) ? NULL : (*env)->NewStringUTF(env, e && e->text ? e->text : "");
}

JNIEXPORT void JNICALL Java_lotus_domino_local_NotesBase_PropSetString(JNIEnv *env, jobject o, jint id, jstring value)
{
	Entry *e = prop(env, o, id, 1);
	if (e) {
		free(e->text);
		e->text = str(env, value);
	}
}

JNIEXPORT jlong JNICALL Java_lotus_domino_local_NotesBase_PropGetAdt(JNIEnv *env, jobject o, jint id)
{
	Entry *e = prop(env, o, id, 0);
	return e ? e->num : 0;
}

JNIEXPORT void JNICALL Java_lotus_domino_local_NotesBase_PropSetDate(JNIEnv *env, jobject o, jint id, jobject date)
{
	jlong handle = date ? handle_of(env, date) : 0;
	if (handle && !obj_of(env, handle))
		return;
	Entry *e = prop(env, o, id, 1);
	if (e)
		e->num = handle;
}

/* ---- Session ---- */

JNIEXPORT jlong JNICALL Java_lotus_domino_local_Session_NCreateSession(JNIEnv *env, jclass c)
{
	return new_obj(T_SESSION, NULL);
}

JNIEXPORT jint JNICALL Java_lotus_domino_local_Session_NGetType(JNIEnv *env, jobject o, jlong handle)
{
	Obj *obj = obj_of(env, handle);
	return obj ? obj->type : 0;
}

/* NAME=value lines of notes.ini in the working directory; "" for a name that is not set */
JNIEXPORT jstring JNICALL Java_lotus_domino_local_Session_NGetEnvironmentString(JNIEnv *env, jobject o, jstring jname, jboolean system)
{
	if (!self(env, o))
		return NULL;
	char *name = str(env, jname), *key, line[4096], *value = "";
	if (asprintf(&key, "%s%s", system ? "" : "$", name ? name : "") < 0)
		key = NULL;
	FILE *ini = fopen("notes.ini", "r");
	while (ini && key && fgets(line, sizeof line, ini)) {
		char *eq = strchr(line, '=');
		if (!eq)
			continue;
		*eq = 0;
		if (!strcasecmp(line, key)) {
			value = eq + 1;
			value[strcspn(value, "\r\n")] = 0;
			break;
		}
	}
	jstring result = (*env)->NewStringUTF(env, value);
	if (ini)
		fclose(ini);
	free(name);
	free(key);
	return result;
}

JNIEXPORT jlong JNICALL Java_lotus_domino_local_Session_NCreateAdministrationProcess(JNIEnv *env, jobject o, jstring server)
{
	Obj *s = self(env, o);
	return s ? new_obj(T_ADMINP, s) : 0;
}

JNIEXPORT jlong JNICALL Java_lotus_domino_local_Session_NGetDatabase(JNIEnv *env, jobject o, jstring server, jstring path)
{
	Obj *s = self(env, o);
	return s ? new_obj(T_DATABASE, s) : 0;
}

/* property 1 of a date holds the time it was created with */
JNIEXPORT jlong JNICALL Java_lotus_domino_local_Session_NCreateDateTime(JNIEnv *env, jobject o, jstring time)
{
	Obj *s = self(env, o);
	if (!s)
		return 0;
	jlong handle = new_obj(T_DATETIME, s);
	entry(&((Obj *)(intptr_t)handle)->props, 1, NULL, 1)->text = str(env, time);
	return handle;
}

/* ---- Database ---- */

JNIEXPORT jlong JNICALL Java_lotus_domino_local_Database_NCreateDominoQuery(JNIEnv *env, jobject o)
{
	Obj *db = self(env, o);
	return db ? new_obj(T_QUERY, db) : 0;
}

/* ---- AdministrationProcess: each request answers "<request> <first argument>" ---- */

static jstring request(JNIEnv *env, jobject o, const char *name, jstring first)
{
	if (!self(env, o))
		return NULL;
	char *arg = str(env, first), *text;
	if (asprintf(&text, "%s %s", name, arg ? arg : "") < 0)
		text = NULL;
	free(arg);
	return text ? answer_text(env, text) : NULL;
}

#define REQUEST(name, ...) \
	JNIEXPORT jstring JNICALL Java_lotus_domino_local_AdministrationProcess_N##name( \
		JNIEnv *env, jobject o, jstring first, ##__VA_ARGS__) \
	{ \
		return request(env, o, #name, first); \
	}

#define S jstring
#define B jboolean
#define V jobject

REQUEST(addServerToCluster, S a)
REQUEST(approveDeletePersonInDirectory)
REQUEST(approveDeleteServerInDirectory)
REQUEST(approveDesignElementDeletion)
REQUEST(approveMailFileDeletion)
REQUEST(approveMovedReplicaDeletion)
REQUEST(approveNameChangeRetraction)
REQUEST(approveRenamePersonInDirectory)
REQUEST(approveRenamePersonCommonNameInDirectory)
REQUEST(approveRenameServerInDirectory)
REQUEST(approveReplicaDeletion)
REQUEST(approveResourceDeletion)
REQUEST(approveHostedOrgStorageDeletion)
REQUEST(changeHTTPPassword, S a, S b)
REQUEST(configureMailAgent, S a, B b, B c)
REQUEST(findUserInDomain)
REQUEST(signDatabaseWithServerID, S a, B b)
REQUEST(createReplica, S a, S b, S c, B d, B e)
REQUEST(moveReplica, S a, S b, S c, B d, B e)
REQUEST(deleteGroup, B a, B b)
REQUEST(deleteReplicas, S a)
REQUEST(deleteServer, B a)
REQUEST(deleteUser, B a, jint b, S c, B d, jint e)
REQUEST(moveRoamingUser, S a, S b)
REQUEST(removeServerFromCluster)
REQUEST(renameGroup, S a)
REQUEST(renameWebUser, S a, S b, S c, S d, S e, S f)
REQUEST(setServerDirectoryAssistanceSettings, S a)
REQUEST(addGroupMembers, V a)
REQUEST(moveMailUser, S a, S b, B c, V d, B e)
REQUEST(setUserPasswordSettings, V a, V b, V c, V d)
REQUEST(addInternetCertificateToUser, S a, S b, V c)
REQUEST(moveUserInHierarchyComplete, S a, S b, S c, S d, S e, S f, S g, B h)
REQUEST(moveUserInHierarchyRequest, S a, B b)
REQUEST(recertifyServer)
REQUEST(recertifyUser)
REQUEST(renameNotesUser, S a, S b, S c, S d, S e, S f, S g, B h)
REQUEST(upgradeUserToHierarchical, S a, S b, S c, S d)
REQUEST(setEnableOutlookSupport, B a)
REQUEST(delegateMailFile, V a, V b, V c, V d, V e, V f, V g, S h, S i)

/* ---- DominoQuery ---- */

/* the query text with each ?name of a named variable replaced by its value */
static void put_query(FILE *out, Obj *q, const char *query)
{
	while (*query) {
		size_t n = *query == '?' ? strspn(query + 1, "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_") : 0;
		char *name = n ? strndup(query + 1, n) : NULL;
		Entry *var = name ? entry(&q->vars, 0, name, 0) : NULL;
		free(name);
		if (var) {
			fputs(var->text, out);
			query += n + 1;
		} else
			fputc(*query++, out);
	}
}

static int num_prop(Obj *o, int id)
{
	Entry *e = entry(&o->props, id, NULL, 0);
	return e ? (int)e->num : 0;
}

static jstring query_answer(JNIEnv *env, jobject o, jstring jquery, int explain)
{
	static const char *flags[] = { "refreshViews", "noViews", "debug", "refreshFullText",
		"refreshDesignCatalog", "rebuildDesignCatalog" };
	Obj *q = self(env, o);
	if (!q)
		return NULL;
	char *query = str(env, jquery), *text;
	size_t len;
	FILE *out = open_memstream(&text, &len);
	fputs(explain ? "explain: " : "parse: ", out);
	put_query(out, q, query ? query : "");
	if (explain) {
		fprintf(out, "\nmaxScanDocs=%d maxScanEntries=%d timeoutSec=%d",
			num_prop(q, 6675), num_prop(q, 6676), num_prop(q, 6677));
		for (int i = 0; i < 6; i++)
			if (num_prop(q, 6678 + i))
				fprintf(out, " %s", flags[i]);
	}
	fclose(out);
	free(query);
	return answer_text(env, text);
}

JNIEXPORT jstring JNICALL Java_lotus_domino_local_DominoQuery_NParse(JNIEnv *env, jobject o, jstring query)
{
	return query_answer(env, o, query, 0);
}

JNIEXPORT jstring JNICALL Java_lotus_domino_local_DominoQuery_NExplain(JNIEnv *env, jobject o, jstring query)
{
	return query_answer(env, o, query, 1);
}

JNIEXPORT jlong JNICALL Java_lotus_domino_local_DominoQuery_NExecute(JNIEnv *env, jobject o, jstring query)
{
	Obj *q = self(env, o);
	return q ? new_obj(T_COLLECTION, q) : 0;
}

JNIEXPORT void JNICALL Java_lotus_domino_local_DominoQuery_NSetNamedVariable(JNIEnv *env, jobject o, jstring jname, jobject value)
{
	Obj *q = self(env, o);
	char *name = str(env, jname);
	if (q && name) {
		Entry *e = entry(&q->vars, 0, name, 1);
		free(e->text);
		e->text = value ? text_of(env, value) : strdup("null");
	}
	free(name);
}

JNIEXPORT void JNICALL Java_lotus_domino_local_DominoQuery_NResetNamedVariables(JNIEnv *env, jobject o)
{
	Obj *q = self(env, o);
	if (q)
		drop(&q->vars, NULL);
}

/* indexes belong to the database of the query: "name (collection)" or "name [fields]" */
JNIEXPORT void JNICALL Java_lotus_domino_local_DominoQuery_NCreateIndex(JNIEnv *env, jobject o, jstring jname,
	jstring collection, jobject categoryForm, jboolean force, jboolean foreground)
{
	Obj *q = self(env, o);
	char *name = str(env, jname), *of = collection ? str(env, collection) : text_of(env, categoryForm);
	if (q && name) {
		Entry *e = entry(&q->parent->indexes, 0, name, 1);
		free(e->text);
		if (asprintf(&e->text, collection ? "%s (%s)" : "%s %s", name, of ? of : "") < 0)
			e->text = NULL;
	}
	free(name);
	free(of);
}

JNIEXPORT void JNICALL Java_lotus_domino_local_DominoQuery_NRemoveIndex(JNIEnv *env, jobject o, jstring jname)
{
	Obj *q = self(env, o);
	char *name = str(env, jname);
	if (q && name)
		drop(&q->parent->indexes, name);
	free(name);
}

/* one line per index, or only the one named */
JNIEXPORT jstring JNICALL Java_lotus_domino_local_DominoQuery_NListIndexes(JNIEnv *env, jobject o, jstring jname)
{
	Obj *q = self(env, o);
	if (!q)
		return NULL;
	char *name = str(env, jname), *text;
	size_t len;
	FILE *out = open_memstream(&text, &len);
	for (Entry *e = q->parent->indexes; e; e = e->next)
		if (!name || !strcmp(name, e->name))
			fprintf(out, "%s\n", e->text);
	fclose(out);
	free(name);
	return answer_text(env, text);
}
