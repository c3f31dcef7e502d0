package com.ibm.domino.napi.c.callback;

import com.ibm.domino.napi.c.struct.ITEM_TABLE;
import com.ibm.domino.napi.c.struct.UNIVERSALNOTEID;

/**
 * Call back intercept Class for Notes Design Elements ( ODS Table )
 * 
 */
public abstract class DESIGNENUMPROC {
	static{
		// Registers this class with the native side under slot 7 before any callback can be made.
		NotesProcInit.initNative(7,DESIGNENUMPROC.class);
	}
	public final int callback(int foundFlags, long noteIDPtr, short noteClass,
			long itemTablePtr, int data){
		try{
			// The pointers are wrapped without copying; they are only meaningful while the
			// enumeration is running.
			designEnumCallback(foundFlags, new UNIVERSALNOTEID(noteIDPtr), noteClass, new ITEM_TABLE(itemTablePtr), data);
			return 0;
		}catch(Exception e){
			// error status reported back to the enumeration
			return 257;
		}
	}
	public abstract void designEnumCallback(int foundFlags,
			UNIVERSALNOTEID noteID, short noteClass,
			ITEM_TABLE itemTable, int data);
}
