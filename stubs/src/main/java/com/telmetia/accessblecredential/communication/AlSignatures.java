// Stand-in for the credential challenge signature entry of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accessblecredential.communication;

public class AlSignatures {
    public String alg;

    public byte[] sig;
}
