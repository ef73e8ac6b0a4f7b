package com.norvevik.mobileaccesscore;

/**
 * Holds no members.
 */
public class ReaderStub {
}
