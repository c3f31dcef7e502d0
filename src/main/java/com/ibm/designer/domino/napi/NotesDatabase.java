package com.ibm.designer.domino.napi;

/**
 * A database that structs can belong to; the structs here only name it.
 */
public class NotesDatabase {
}
