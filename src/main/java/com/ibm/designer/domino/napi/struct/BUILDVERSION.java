/*
 * Exposes a native build-version structure to Java as read-only numeric fields, either by wrapping
 * memory the caller already has or by allocating a block sized by the native library. Each getter
 * checks the handle, then passes the structure's data pointer to a static native reader. The Java
 * object keeps no copies of the fields, so every read goes to native memory. doDump prints all
 * seven fields through those same getters.
 */
package com.ibm.designer.domino.napi.struct;

import com.ibm.designer.domino.napi.NotesAPIException;
import com.ibm.designer.domino.napi.NotesDatabase;
import com.ibm.designer.domino.napi.NotesStruct;
import com.ibm.designer.domino.napi.util.OSMemory;

import java.io.PrintStream;

public class BUILDVERSION extends NotesStruct
{
	// CONSTANTS
	public static final long BLDVERFLAGS_NONPRODUCTION	= 0x00000001;
	
	
	/**
	 * Wraps existing native memory at rep, which must already be laid out as this structure
	 * because the getters read fields from it directly.
	 */
	public BUILDVERSION(NotesDatabase db, long rep) 
			throws NotesAPIException
	{
		super(db,rep);
	}
	
	public BUILDVERSION(NotesDatabase db)
			throws NotesAPIException
	{
		// Allocates a block of exactly the size reported by NGetStructSize, so the native getters
		// stay within it; nothing here fills in the block's contents.
		super(db,OSMemory.allocMemory(NGetStructSize()));
	}
	
	
	protected void doDump(PrintStream p)
			throws NotesAPIException
	{
		// Each value is read live through its getter, so the dump shows native memory as it is at
		// the moment of the call.
		p.println("BUILDVERSION");
		p.println("    MajorVersion=" + getMajorVersion());
		p.println("    MinorVersion=" + getMinorVersion());
		p.println("    QMRNumber=" + getQMRNumber());
		p.println("    QMUNumber=" + getQMUNumber());
		p.println("    HotfixNumber=" + getHotfixNumber());
		p.println("    Flags=" + getFlags());
		p.println("    FixpackNumber=" + getFixpackNumber());
	}
	
	
	
	// NATIVE DC FUNCTIONS
	private static native int NGetStructSize()
			throws NotesAPIException;
	
	// PROPERTY ACCESS
	public long getMajorVersion()
			throws NotesAPIException
	{
		// Checks the handle before the pointer reaches native code, the same order every getter in
		// this class follows.
		checkHandle();
		return NGetMajorVersion(getDataPtr());
	}
	
	private static native long NGetMajorVersion(long buildver_ptr)
			throws NotesAPIException;
	
	public long getMinorVersion()
			throws NotesAPIException
	{
		checkHandle();
		return NGetMinorVersion(getDataPtr());
	}
	
	private static native long NGetMinorVersion(long buildver_ptr)
			throws NotesAPIException;
	
	public long getQMRNumber()
			throws NotesAPIException
	{
		checkHandle();
		return NGetQMRNumber(getDataPtr());
	}
	
	private static native long NGetQMRNumber(long buildver_ptr)
			throws NotesAPIException;
	
	public long getQMUNumber()
			throws NotesAPIException
	{
		checkHandle();
		return NGetQMUNumber(getDataPtr());
	}
	
	private static native long NGetQMUNumber(long buildver_ptr)
			throws NotesAPIException;
	
	public long getHotfixNumber()
			throws NotesAPIException
	{
		checkHandle();
		return NGetHotfixNumber(getDataPtr());
	}
	
	private static native long NGetHotfixNumber(long buildver_ptr)
			throws NotesAPIException;
	
	public long getFlags()
			throws NotesAPIException
	{
		checkHandle();
		return NGetFlags(getDataPtr());
	}
	
	private static native long NGetFlags(long buildver_ptr)
			throws NotesAPIException;


	public long getFixpackNumber()
			throws NotesAPIException
	{
		checkHandle();
		return NGetFixpackNumber(getDataPtr());
	}
	
	private static native long NGetFixpackNumber(long buildver_ptr)
			throws NotesAPIException;

}
