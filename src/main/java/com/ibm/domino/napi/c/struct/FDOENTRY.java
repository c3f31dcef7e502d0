/*
 * Maps a native structure whose size and field offsets come from NotesStructInit when the class
 * loads, so the Java code holds no layout of its own. The flags word is read in place, while the
 * UNID and time fields are returned as structures that point into this same memory.
 */
package com.ibm.domino.napi.c.struct;

import com.ibm.domino.napi.c.C;

/**
 * Class to map C struct to Java class
 */
public class FDOENTRY extends NotesStruct {
  // BEGIN STATIC
  public static final int sizeOf;
  public static final int _viewNoteUNIDOffset;
  public static final int _folderModifiedOffset;
  public static final int _flagsOffset;
  static {
    // Index 0 holds the size; indexes 1 to 3 hold the field offsets, in the order they are
    // assigned below.
    int[] oa=NotesStructInit.initMembers(40,new int[4]);
    sizeOf=oa[0];
    _viewNoteUNIDOffset=oa[1];
    _folderModifiedOffset=oa[2];
    _flagsOffset=oa[3];
  }
  // END STATIC

  public FDOENTRY(long ptr) {
    super(ptr);
  }

  public final UNIVERSALNOTEID getViewNoteUNID() {
    return new UNIVERSALNOTEID(C.ptrAdd(pointer,_viewNoteUNIDOffset));
  }
  
  public final TIMEDATE getFolderModified() {
    return new TIMEDATE(C.ptrAdd(pointer,_folderModifiedOffset));
  }
  
  public final short getFlags() {
    return getWORD(_flagsOffset);
  }
}
