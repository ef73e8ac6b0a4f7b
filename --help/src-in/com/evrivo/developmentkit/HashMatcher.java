package com.evrivo.developmentkit;

import java.util.Arrays;

import kotlin.collections.ArraysUtilJVM;

/**
 * Handles the hash matching
 * 
 * @see Arrays
 */
final class HashMatcher {

	/**
	 * This will use the hash that was returned and hash our own,
	 * which will be matched together
	 * @param givenHash Server response holding the returned hash. Here it will be converted back to byte array
	 * @param hash Hash that was generated from our own data. It should be byte array for comparison
	 * @return whether both hashes are equal
	 */
	static boolean matches(String givenHash, byte[] hash) {

		// The hash field from the response is hex, decoded to bytes.
		byte[] receivedHash = CharTable.hexToBytes(ArraysUtilJVM.g(givenHash));
		// Arrays.equals is false if either array is null or the lengths differ.
		return Arrays.equals(hash, receivedHash);
	}
}
