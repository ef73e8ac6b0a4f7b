package com.norvevik.mobileaccesscore;

/**
 * Holds no state.
 */
public class EmptyHolder {}
