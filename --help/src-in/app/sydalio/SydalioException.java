package app.sydalio;

/**
 * This class represents a custom exception for the SDK.
 */
public class SydalioException extends Exception {}
