package com.ibm.domino.napi.c;

import com.ibm.domino.napi.NException;
import com.ibm.domino.napi.c.ref.DHANDLERef;

/**
 * Class to map C Ft* C API functions
 */
public class Ft {
	static {
		System.loadLibrary("nativestub");
	}
	
	/**
	 * Option bits for the flags argument of FTSearch; combine them with bitwise OR.
	 */
	public static final int FT_SEARCH_SET_COLL =        0x0001;  /* use "Last Collection"? */
	public static final int FT_SEARCH_NUMDOCS_ONLY =    0x0002;  /* get only a count of docs */
	public static final int FT_SEARCH_REFINE =          0x0004;  /* search over results set */
	public static final int FT_SEARCH_SCORES =          0x0008;  /* include scores in results */
	public static final int FT_SEARCH_RET_IDTABLE =     0x0010;  /* return IDTABLE */
	public static final int FT_SEARCH_SORT_DATE =       0x0020;  /* sort by date last modified */
	public static final int FT_SEARCH_SORT_ASCEND =     0x0040;  /* sort oldest-newest */
	public static final int FT_SEARCH_TOP_SCORES =      0x0080;  /* elim. duplicate IDs; show best scores only */
	public static final int FT_SEARCH_RET_QUERY =       0x0100;  /* return parsed query string */
	public static final int FT_SEARCH_STEM_WORDS =      0x0200;  /* stem words in search */
	public static final int FT_SEARCH_THESAURUS_WORDS = 0x0400;  /* synonyms in search */
	public static final int FT_SEARCH_FUZZY =           0x4000;  /* find *VERY* similar words */
	public static final int FT_SEARCH_EXT_RET_URL =     0x8000;  /* return URL field (external search) */
	public static final int FT_SEARCH_SORT_DATE_CREATED = 0x10000;  /* sort by date created */
	public static final int FT_SEARCH_EXT_DOMAIN =      0x40000;  /* Sort by "Resource ID/Title" (external search) */
	public static final int FT_SEARCH_EXT_FILESYSTEM = 0x100000;  /* Sort by "File System" (external search) */
	public static final int FT_SEARCH_EXT_DATABASE =    0x200000;  /* Sort by "Notes Database" (external search) */
	public static final int FT_SEARCH_EXT_NO_SORT =     0x800000;  /* Don't sort. */
	public static final int FT_SEARCH_EXT_WEB_STYLE =  0x1000000;  /* Use Web search algorithm, instead of Notes; applies to external searches only. */

	
    /**
     * Flags describing the layout of a returned results table.
     */
    public final static short FT_RESULTS_SCORES = 0x0001;
    public final static short FT_RESULTS_EXPANDED = 0x0002;  /*  Results tables contain
                                   extra fields (date,form,title,size,
                                   NoteID, percent) */
	public final static short FT_RESULTS_URL = 0x0004;
	
	/**
	 * Per-entry flags in a results table.
	 */
	public final static short FT_RESULT_ENTRY_RESTRICTED = 0x0001;
	public final static short FT_RESULT_ENTRY_TITLE_RESTRICTED = 0x0002;


	/**
	 * Holds only static natives and constants, so it is never instantiated.
	 */
	private Ft() { }

	/**
	 * The returned handle must be passed to FTCloseSearch when done.
	 */
	static public native final long FTOpenSearch() throws NException;
	static public native final void FTCloseSearch(long searchHandle) throws NException;

	/**
	 * queryHandle, pcMatches and phRet are out-parameters filled by the native search; flags is a
	 * bitwise OR of the FT_SEARCH_ values above.
	 */
	static public native final int FTSearch(long searchHandle, DHANDLERef queryHandle,
			 long hCollection, String query, int flags, 
			short removeDupsFlag, long timeLimit, DHANDLERef pcMatches, 
			DHANDLERef phRet) throws NException;
}
