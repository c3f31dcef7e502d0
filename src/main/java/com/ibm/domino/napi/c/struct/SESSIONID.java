package com.ibm.domino.napi.c.struct;

import com.ibm.domino.napi.c.C;

/**
 * <p> The SESSIONID structure is used as a parameter to <b>OSPathNetConstruct</b>.
 * It is used in combination with the password to identify a session with 
 * the specified server.</p>
 */
public class SESSIONID extends NotesStruct {
  // BEGIN STATIC
  public static final int sizeOf;
  public static final int _Index;
  public static final int _SeqNo;
  static {
    // Size and the Index and SeqNo offsets are read from the native layout for struct 41, in that
    // order.
    int[] oa=NotesStructInit.initMembers(41,new int[3]);
    sizeOf=oa[0];
    _Index=oa[1];
    _SeqNo=oa[2];
  }
  // END STATIC


  public SESSIONID() {
    // Allocates native memory sized to the struct and marks it for automatic release.
    super(C.malloc(sizeOf),true);
  }
	
  public SESSIONID(long ptr) {
    super(ptr);
  }
  public SESSIONID(long ptr, boolean autoDelete) {
    super(ptr,autoDelete);
  }

  public final short getIndex() {
    // WORD fields are unsigned in C; values over 32767 come back negative in a Java short.
    return getUSHORT(_Index);
  }
  
  public final void setIndex(short Index) {
    setUSHORT(_Index,Index);
  }
  
  public final short getSeqNo() {
    return getUSHORT(_SeqNo);
  }
  
  public final void setSeqNo(short SeqNo) {
    setUSHORT(_SeqNo,SeqNo);
  }
  
}
