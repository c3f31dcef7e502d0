/*
 * Stand-in for the native runtime behind the native API classes (com.ibm...napi): every native
 * they declare. Struct layouts are those of the C structs below, memory is real process memory,
 * the international format comes from the C locale, and the full-text search has no index to
 * search, so it finds nothing. Not a defect: the real runtime cannot be had here.
 */
#define _GNU_SOURCE
#include <langinfo.h>
#include <limits.h>
#include <locale.h>
#include <stddef.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <time.h>

#include "com_ibm_designer_domino_napi_struct_BUILDVERSION.h"
#include "com_ibm_designer_domino_napi_struct_INTLFORMAT.h"
#include "com_ibm_designer_domino_napi_util_OSMemory.h"
#include "com_ibm_domino_napi_c_C.h"
#include "com_ibm_domino_napi_c_Ft.h"
#include "com_ibm_domino_napi_c_NotesUtil.h"
#include "com_ibm_domino_napi_c_Nsf.h"
#include "com_ibm_domino_napi_c_callback_NotesProcInit.h"
#include "com_ibm_domino_napi_c_struct_NotesStructInit.h"

typedef uint8_t BYTE;
typedef uint16_t WORD;
typedef uint32_t DWORD;

typedef struct { DWORD Innards[2]; } TIMEDATE;
typedef struct { TIMEDATE File; TIMEDATE Note; } UNIVERSALNOTEID;
typedef struct { TIMEDATE File; TIMEDATE Note; DWORD Sequence; TIMEDATE SequenceTime; } ORIGINATORID;
typedef struct { UNIVERSALNOTEID ViewNoteUNID; TIMEDATE FolderModified; WORD Flags; } FDOENTRY;
typedef struct { WORD Index; WORD SeqNo; } SESSIONID;
/* a summary buffer: this header, one ITEM per item, then each item's name and value */
typedef struct { WORD Length; WORD Items; } ITEM_TABLE;
typedef struct { WORD NameLength; WORD ValueLength; } ITEM;

typedef struct {
	DWORD MajorVersion, MinorVersion, QMRNumber, QMUNumber, HotfixNumber, Flags, FixpackNumber;
	DWORD Spare[3];
} BUILDVERSION;

typedef struct {
	WORD Flags;
	BYTE CurrencyDigits;
	BYTE Length;
	int TimeZone;
	char AMString[8], PMString[8], CurrencyString[8], ThousandString[4], DecimalString[4];
	char DateString[4], TimeString[4], YesterdayString[16], TodayString[16], TomorrowString[16];
} INTLFORMAT;

/* the INTLFORMAT flags, as INTLFORMAT.java names them */
enum { CURRENCY_SUFFIX = 1, CURRENCY_SPACE = 2, NUMBER_LEADING_ZERO = 4, CLOCK_24_HOUR = 8,
	DAYLIGHT_SAVINGS = 0x10, DATE_MDY = 0x20, DATE_DMY = 0x40, DATE_YMD = 0x80 };

#define PTR(p, offset) ((char *)(intptr_t)(p) + (offset))

static void throw_new(JNIEnv *env, const char *class, const char *text)
{
	(*env)->ThrowNew(env, (*env)->FindClass(env, class), text);
}

static void set_ref(JNIEnv *env, jobject ref, const char *sig, jlong value)
{
	jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, ref), "value", sig);
	if (*sig == 'I')
		(*env)->SetIntField(env, ref, f, (jint)value);
	else if (*sig == 'S')
		(*env)->SetShortField(env, ref, f, (jshort)value);
	else
		(*env)->SetLongField(env, ref, f, value);
}

/* ---- memory ---- */

JNIEXPORT jlong JNICALL Java_com_ibm_domino_napi_c_C_malloc(JNIEnv *env, jclass c, jint size)
{
	return (jlong)(intptr_t)calloc(1, size);
}

JNIEXPORT void JNICALL Java_com_ibm_domino_napi_c_C_free(JNIEnv *env, jclass c, jlong ptr)
{
	free((void *)(intptr_t)ptr);
}

JNIEXPORT jshort JNICALL Java_com_ibm_domino_napi_c_C_getUSHORT(JNIEnv *env, jclass c, jlong ptr, jint offset)
{
	WORD w;
	memcpy(&w, PTR(ptr, offset), sizeof w);
	return (jshort)w;
}

JNIEXPORT void JNICALL Java_com_ibm_domino_napi_c_C_setUSHORT(JNIEnv *env, jclass c, jlong ptr, jint offset, jshort value)
{
	WORD w = (WORD)value;
	memcpy(PTR(ptr, offset), &w, sizeof w);
}

JNIEXPORT jdouble JNICALL Java_com_ibm_domino_napi_c_C_getNUMBER(JNIEnv *env, jclass c, jlong ptr, jint offset)
{
	double d;
	memcpy(&d, PTR(ptr, offset), sizeof d);
	return d;
}

JNIEXPORT void JNICALL Java_com_ibm_domino_napi_c_C_setBytes(JNIEnv *env, jclass c, jlong ptr, jint offset, jbyteArray bytes)
{
	(*env)->GetByteArrayRegion(env, bytes, 0, (*env)->GetArrayLength(env, bytes), (jbyte *)PTR(ptr, offset));
}

JNIEXPORT jlong JNICALL Java_com_ibm_designer_domino_napi_util_OSMemory_allocMemory(JNIEnv *env, jclass c, jint size)
{
	void *p = calloc(1, size);
	if (!p)
		throw_new(env, "com/ibm/designer/domino/napi/NotesAPIException", "Out of memory");
	return (jlong)(intptr_t)p;
}

/* The stand-in reads the ASCII range of LMBCS, where it is one byte a character, and takes
 * every other byte as one character too. */
JNIEXPORT jstring JNICALL Java_com_ibm_domino_napi_c_NotesUtil_fromLMBCSLen(JNIEnv *env, jclass c, jlong ptr, jint offset, jint len)
{
	jchar *chars = malloc((len > 0 ? len : 1) * sizeof(jchar));
	for (jint i = 0; i < len; i++)
		chars[i] = (BYTE)PTR(ptr, offset)[i];
	jstring s = (*env)->NewString(env, chars, len > 0 ? len : 0);
	free(chars);
	return s;
}

/* ---- structs ---- */

#define LAYOUT(...) do { int v[] = { __VA_ARGS__ }; n = sizeof v / sizeof *v; memcpy(layout, v, sizeof v); } while (0)

JNIEXPORT jintArray JNICALL Java_com_ibm_domino_napi_c_struct_NotesStructInit_initMembers(JNIEnv *env, jclass c, jint id, jintArray members)
{
	int layout[8], n = 0;
	switch (id) {
	case 8:
		LAYOUT(sizeof(ITEM_TABLE), offsetof(ITEM_TABLE, Length), offsetof(ITEM_TABLE, Items));
		break;
	case 17:
		LAYOUT(sizeof(ORIGINATORID), offsetof(ORIGINATORID, File), offsetof(ORIGINATORID, Note),
			offsetof(ORIGINATORID, Sequence), offsetof(ORIGINATORID, SequenceTime));
		break;
	case 40:
		LAYOUT(sizeof(FDOENTRY), offsetof(FDOENTRY, ViewNoteUNID), offsetof(FDOENTRY, FolderModified),
			offsetof(FDOENTRY, Flags));
		break;
	case 41:
		LAYOUT(sizeof(SESSIONID), offsetof(SESSIONID, Index), offsetof(SESSIONID, SeqNo));
		break;
	}
	jsize len = (*env)->GetArrayLength(env, members);
	(*env)->SetIntArrayRegion(env, members, 0, n < len ? n : len, layout);
	return members;
}

JNIEXPORT jboolean JNICALL Java_com_ibm_domino_napi_c_Nsf_NSFLocateSummaryValue(JNIEnv *env, jclass c, jlong table,
	jstring jname, jobject valueLocation, jobject valueLength, jobject valueDatatype)
{
	ITEM_TABLE header;
	memcpy(&header, PTR(table, 0), sizeof header);
	const char *name = (*env)->GetStringUTFChars(env, jname, NULL);
	size_t namelen = strlen(name);
	char *p = PTR(table, sizeof(ITEM_TABLE) + header.Items * sizeof(ITEM));
	jboolean found = JNI_FALSE;
	for (int i = 0; i < header.Items && !found; i++) {
		ITEM item;
		memcpy(&item, PTR(table, sizeof(ITEM_TABLE) + i * sizeof(ITEM)), sizeof item);
		if (item.NameLength == namelen && !strncasecmp(p, name, namelen)) {
			WORD type;
			memcpy(&type, p + namelen, sizeof type);
			set_ref(env, valueLocation, "J", (jlong)(intptr_t)(p + namelen + sizeof type));
			set_ref(env, valueLength, "S", item.ValueLength - sizeof type);
			set_ref(env, valueDatatype, "S", type);
			found = JNI_TRUE;
		}
		p += item.NameLength + item.ValueLength;
	}
	(*env)->ReleaseStringUTFChars(env, jname, name);
	return found;
}

/* ---- callbacks: the class registered for each slot ---- */

static jclass procs[32];

JNIEXPORT void JNICALL Java_com_ibm_domino_napi_c_callback_NotesProcInit_initNative(JNIEnv *env, jclass c, jint slot, jclass proc)
{
	if (slot >= 0 && slot < 32)
		procs[slot] = (*env)->NewGlobalRef(env, proc);
}

/* ---- BUILDVERSION ---- */

#define BV(field) \
	JNIEXPORT jlong JNICALL Java_com_ibm_designer_domino_napi_struct_BUILDVERSION_NGet##field(JNIEnv *env, jclass c, jlong p) \
	{ \
		return ((BUILDVERSION *)(intptr_t)p)->field; \
	}

JNIEXPORT jint JNICALL Java_com_ibm_designer_domino_napi_struct_BUILDVERSION_NGetStructSize(JNIEnv *env, jclass c)
{
	return sizeof(BUILDVERSION);
}

BV(MajorVersion)
BV(MinorVersion)
BV(QMRNumber)
BV(QMUNumber)
BV(HotfixNumber)
BV(Flags)
BV(FixpackNumber)

/* ---- INTLFORMAT ---- */

#define IF(p) ((INTLFORMAT *)(intptr_t)(p))
#define IF_STRING(field) \
	JNIEXPORT jstring JNICALL Java_com_ibm_designer_domino_napi_struct_INTLFORMAT_NGet##field(JNIEnv *env, jclass c, jlong p) \
	{ \
		return (*env)->NewStringUTF(env, IF(p)->field); \
	}

JNIEXPORT jint JNICALL Java_com_ibm_designer_domino_napi_struct_INTLFORMAT_NGetStructSize(JNIEnv *env, jclass c)
{
	return sizeof(INTLFORMAT);
}

/* the first character of a strftime format that is not part of a conversion */
static void separator(char *to, size_t size, const char *format)
{
	while (*format == '%' && format[1])
		format += 2;
	snprintf(to, size, "%.1s", format);
}

JNIEXPORT jint JNICALL Java_com_ibm_designer_domino_napi_struct_INTLFORMAT_NInitialize(JNIEnv *env, jclass c, jlong p)
{
	INTLFORMAT *f = IF(p);
	struct lconv *lc = localeconv();
	const char *date = nl_langinfo(D_FMT), *time = nl_langinfo(T_FMT), *order = strpbrk(date, "demyY");
	tzset();
	memset(f, 0, sizeof *f);
	f->Length = sizeof *f;
	f->Flags = NUMBER_LEADING_ZERO
		| (lc->p_cs_precedes == 0 ? CURRENCY_SUFFIX : 0)
		| (lc->p_sep_by_space == 1 ? CURRENCY_SPACE : 0)
		| (strstr(time, "%H") || strstr(time, "%T") || strstr(time, "%R") ? CLOCK_24_HOUR : 0)
		| (daylight ? DAYLIGHT_SAVINGS : 0)
		| (!order ? DATE_MDY : *order == 'm' ? DATE_MDY : *order == 'd' || *order == 'e' ? DATE_DMY : DATE_YMD);
	f->CurrencyDigits = lc->frac_digits == CHAR_MAX ? 0 : lc->frac_digits;
	f->TimeZone = (int)(timezone / 3600);
	snprintf(f->AMString, sizeof f->AMString, "%s", nl_langinfo(AM_STR));
	snprintf(f->PMString, sizeof f->PMString, "%s", nl_langinfo(PM_STR));
	snprintf(f->CurrencyString, sizeof f->CurrencyString, "%s", lc->currency_symbol);
	snprintf(f->ThousandString, sizeof f->ThousandString, "%s", lc->thousands_sep);
	snprintf(f->DecimalString, sizeof f->DecimalString, "%s", lc->decimal_point);
	separator(f->DateString, sizeof f->DateString, date);
	separator(f->TimeString, sizeof f->TimeString, time);
	/* the C locale has no words for these */
	snprintf(f->YesterdayString, sizeof f->YesterdayString, "Yesterday");
	snprintf(f->TodayString, sizeof f->TodayString, "Today");
	snprintf(f->TomorrowString, sizeof f->TomorrowString, "Tomorrow");
	return 0;
}

JNIEXPORT jint JNICALL Java_com_ibm_designer_domino_napi_struct_INTLFORMAT_NGetFlags(JNIEnv *env, jclass c, jlong p)
{
	return IF(p)->Flags;
}

JNIEXPORT jbyte JNICALL Java_com_ibm_designer_domino_napi_struct_INTLFORMAT_NGetCurrencyDigits(JNIEnv *env, jclass c, jlong p)
{
	return IF(p)->CurrencyDigits;
}

JNIEXPORT jint JNICALL Java_com_ibm_designer_domino_napi_struct_INTLFORMAT_NGetTimeZone(JNIEnv *env, jclass c, jlong p)
{
	return IF(p)->TimeZone;
}

IF_STRING(AMString)
IF_STRING(PMString)
IF_STRING(CurrencyString)
IF_STRING(ThousandString)
IF_STRING(DecimalString)
IF_STRING(DateString)
IF_STRING(TimeString)
IF_STRING(YesterdayString)
IF_STRING(TodayString)
IF_STRING(TomorrowString)

/* ---- full-text search: a search handle is the address of its state ---- */

typedef struct { int open; } SEARCH;

static SEARCH *search_of(JNIEnv *env, jlong handle)
{
	SEARCH *s = (SEARCH *)(intptr_t)handle;
	if (!s || !s->open) {
		throw_new(env, "com/ibm/domino/napi/NException", "Not an open search");
		return NULL;
	}
	return s;
}

JNIEXPORT jlong JNICALL Java_com_ibm_domino_napi_c_Ft_FTOpenSearch(JNIEnv *env, jclass c)
{
	SEARCH *s = calloc(1, sizeof *s);
	s->open = 1;
	return (jlong)(intptr_t)s;
}

/* the state is kept, closed, so that a later use of the handle fails */
JNIEXPORT void JNICALL Java_com_ibm_domino_napi_c_Ft_FTCloseSearch(JNIEnv *env, jclass c, jlong handle)
{
	SEARCH *s = search_of(env, handle);
	if (s)
		s->open = 0;
}

/* No index stands behind the stand-in: no matches, no results table, no parsed query. */
JNIEXPORT jint JNICALL Java_com_ibm_domino_napi_c_Ft_FTSearch(JNIEnv *env, jclass c, jlong handle, jobject queryHandle,
	jlong collection, jstring query, jint flags, jshort removeDups, jlong timeLimit, jobject matches, jobject results)
{
	if (!search_of(env, handle))
		return 0;
	set_ref(env, queryHandle, "I", 0);
	set_ref(env, matches, "I", 0);
	set_ref(env, results, "I", 0);
	return 0;
}
