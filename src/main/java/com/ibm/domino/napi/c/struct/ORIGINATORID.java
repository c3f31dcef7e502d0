/*
 * Maps a native structure whose size and four field offsets are read from NotesStructInit when the
 * class loads. The no-argument constructor allocates sizeOf bytes with auto-delete set, while the
 * others wrap a pointer the caller supplies.
 */
package com.ibm.domino.napi.c.struct;

import com.ibm.domino.napi.c.C;

public class ORIGINATORID extends NotesStruct {
	
  // BEGIN STATIC
  public static final int sizeOf;
  private static final int file,note,sequence,sequenceTime;
  static {
    int[] oa = NotesStructInit.initMembers(17, new int[5]);
    sizeOf=oa[0];
    file=oa[1];
    note=oa[2];
    sequence=oa[3];
    sequenceTime=oa[4];
  }
  // END STATIC

  public ORIGINATORID() {
    super(C.malloc(sizeOf),true);
  }
	
  public ORIGINATORID(long ptr) {
    super(ptr);
  }
  public ORIGINATORID(long ptr, boolean autoDelete) {
    super(ptr,autoDelete);
  }
  
}
