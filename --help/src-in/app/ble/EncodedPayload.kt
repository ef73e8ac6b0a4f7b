package app.ble

internal open class EncodedPayload(override val payloadBytes: ByteArray,
                                   override val payloadType: Payload.Type) : Payload
