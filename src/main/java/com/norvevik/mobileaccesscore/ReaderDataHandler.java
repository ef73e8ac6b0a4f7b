/*
 * Parses every notification from a reader, choosing the action by the first byte, and keeps
 * per-reader state on the ReaderConnection reached through the manager's callbacks. A size message
 * makes it override the MTU and answer with a message 3 until a port is known. A source-port
 * message either reuses an established TLS session or starts a new client handshake. Later frames
 * for that port carry TLS records, which are buffered, unwrapped and used to drive the handshake
 * or deliver an HTTP response. Other frames mark a disconnect request or report a touch unlock.
 */
package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Random;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;

/**
 * Receives data from reader.
 */
public class ReaderDataHandler implements DataReceivedCallback {
    public final ReaderBleManager.ReaderGattCallback gattCallback;

    public ReaderDataHandler(ReaderBleManager.ReaderGattCallback gattCallback) {
        this.gattCallback = gattCallback;
    }

    @Override
    public void onDataReceived(@NonNull BluetoothDevice device, @NonNull Data data) {
        // Unknown message types fall through the switch and are ignored.
        int message = data.getByte(0);
        switch (message) {
            case 2:
                // The reader's size is an unsigned byte at offset 1. Adding 3 makes the library's
                // per-write payload, which is the MTU minus the 3-byte ATT header, equal the
                // reported size: a size of 100 becomes an MTU of 103 and allows 100-byte writes.
                int mtuSize = data.getIntValue(Data.FORMAT_UINT8, 1);
                gattCallback.bleManager.overrideMtu(mtuSize + 3);
                ReaderCallbacks callbacks = (ReaderCallbacks) gattCallback.bleManager.callbacks;
                if (callbacks.connection.isConnected()) {
                    // The reply is sent only until a source port arrives, so a size message after
                    // that only updates the MTU.
                    if (!callbacks.connection.portReceived) {
                        OpenpathLogging.v(
                                "reader " + callbacks.connection.readerIndex + " received mtu size " + mtuSize);

                        ReaderConnection connection = callbacks.connection;
                        ReaderBleManager manager = connection.bleManager;
                        // The value sent is the configured mtu, not the size just received.
                        int mtu = ((ServiceNetworkHelper) connection.tlsSettings).config.mtu;
                        // Message 3: established flag, 1, 112, then the value as a big-endian int
                        byte[] request = new byte[8];
                        request[0] = 3;
                        request[1] = (byte) (connection.tlsEstablished ? 1 : 0);
                        request[2] = 1;
                        request[3] = 112;
                        System.arraycopy(ByteBuffer.allocate(4).putInt(mtu).array(), 0, request, 4, 4);
                        manager.writeCharacteristic(manager.writeCharacteristic, new Data(request)).enqueue();
                    }
                } else {
                    OpenpathLogging.e(
                            "reader " + callbacks.connection.readerIndex + " got mtu response but is disconnected");
                }
                break;
            case 4:
                // The source port is a 16-bit unsigned value at offsets 1 and 2, which the library
                // reads little-endian. Byte 3 equal to 1 asks for a fresh handshake.
                int sourcePort = data.getIntValue(Data.FORMAT_UINT16, 1);
                ReaderCallbacks callback = (ReaderCallbacks) this.gattCallback.bleManager.callbacks;
                boolean newHandshakeRequested = data.getByte(1 + 2) == 1;
                if (callback.connection.isConnected()) {
                    OpenpathLogging.v("reader " + callback.connection.readerIndex + " received source port " + sourcePort);
                    callback.connection.sourcePort = sourcePort;
                    callback.connection.portReceived = true;

                    // An engine that finished its handshake earlier is kept across reconnects, so
                    // unless the reader asks for a new handshake the session is reused and the TLS
                    // task is posted directly.
                    if (callback.connection.tlsEstablished && !newHandshakeRequested) {
                        ((ForegroundServiceComponent) callback.connection.host).service.handler.post(
                                new ReaderTlsTask(callback.connection.host, callback.connection));
                    } else {
                        callback.connection.tlsEstablished = false;

                        OpenpathLogging.d("reader " + callback.connection.readerIndex + " starting tls handshake");

                        // Counts each handshake started on the shared ConfigStore.
                        callback.connection.session.bleReaderTlsCount++;

                        try {
                            callback.connection.tlsEstablished = false;
                            // A new buffer discards any partial records left from the previous
                            // session.
                            callback.connection.tlsBuffer = new ArrayList<>();
                            SSLContext sslContext = ((ServiceNetworkHelper) callback.connection.tlsSettings).createSslContext();
                            if (sslContext != null) {
                                // Cached client sessions expire after 86400 seconds, which is one
                                // day.
                                sslContext.getClientSessionContext().
                                        setSessionTimeout(86400);
                                // The hostname set here is what getPeerHost returns when the
                                // certificate's CN is checked after the handshake.
                                callback.connection.tlsEngine = sslContext.createSSLEngine(((ServiceNetworkHelper) callback.connection.tlsSettings).getReaderHostname(callback.connection.readerIndex), 443);
                                callback.connection.tlsEngine.setEnabledProtocols((new String[] {
                                        "TLSv1.2"
                                }));
                                callback.connection.tlsEngine.setUseClientMode(true);
                                callback.connection.tlsEngine.beginHandshake();

                                ByteBuffer tlsInput = ByteBuffer.allocate(callback.connection.tlsEngine.getSession().getApplicationBufferSize());
                                ByteBuffer tlsOutput = ByteBuffer.allocate(callback.connection.tlsEngine.getSession().getPacketBufferSize());
                                // In client mode, right after beginHandshake, this wrap produces
                                // the first handshake message. Only the bytesProduced bytes at the
                                // front of tlsOutput are copied and sent, in chunks tagged with
                                // the source port.
                                SSLEngineResult result = callback.connection.tlsEngine.wrap(tlsInput, tlsOutput);
                                byte[] data2 = new byte[result.bytesProduced()];

                                for(int i = 0; i < result.bytesProduced(); ++i) {
                                    data2[i] = tlsOutput.get(i);
                                }

                                callback.connection.bleManager.writeInChunks(callback.connection.sourcePort, data2, (sentDevice, chunk, index) -> OpenpathLogging.v("reader " + callback.connection.readerIndex + " sent chunk " + index));
                            } else {
                                // Without a context, as on any TLS error below, the session is
                                // dropped and a disconnect check is queued.
                                OpenpathLogging.e("ssl context is null");
                                callback.connection.reset();
                                callback.connection.postDisconnectCheck();
                            }
                        } catch (SSLException e) {
                            OpenpathLogging.e("ssl exception", e);
                            callback.connection.reset();
                            callback.connection.postDisconnectCheck();
                        }
                    }
                } else {
                    OpenpathLogging.e("reader " + callback.connection.readerIndex + " got handshake response but is disconnected");
                }
                break;
            case 5:
                this.handleDisconnectRequest();
                break;
            case 10:
                ReaderCallbacks unlockCallbacks = (ReaderCallbacks) this.gattCallback.bleManager.callbacks;
                // A random non-negative id is used unless the frame carries a 32-bit id after the
                // type byte, that is, unless it is at least 5 bytes long.
                int unlockId = new Random().nextInt() & 0x7fffffff;

                if (data.size() >= 5) {
                    unlockId = data.getIntValue(Data.FORMAT_UINT32, 1);
                }

                unlockCallbacks.onTouch(unlockId, true);
                break;
            case 20:
                this.handleHttpResponse(data);
                break;
        }
    }

    /**
     * Handles a type-20 frame: a type byte, a 16-bit source port, then a fragment of the TLS byte
     * stream. Frames for another port, or frames that arrive while disconnected, are dropped.
     * Fragments accumulate in tlsBuffer because a TLS record can span several notifications.
     */
    private void handleHttpResponse(Data data) {
        int sourcePort = data.getIntValue(Data.FORMAT_UINT16, 1);
        byte[] incomingData = new byte[data.size() - 3];

        for (int i = 0; i < incomingData.length; ++i) {
            incomingData[i] = data.getByte(3 + i);
        }

        ReaderCallbacks callbacks = (ReaderCallbacks) this.gattCallback.bleManager.callbacks;

        if (!callbacks.connection.isConnected()) {
            OpenpathLogging.e("reader " + callbacks.connection.readerIndex + " got tls data but is disconnected");
            return;
        }

        if (sourcePort == callbacks.connection.sourcePort) {
            OpenpathLogging.v("reader " + callbacks.connection.readerIndex + " received partial data " + incomingData.length);

            for (byte b : incomingData) {
                callbacks.connection.tlsBuffer.add(b);
            }

            callbacks.connection.lastDataTime = System.currentTimeMillis();

            if (callbacks.connection.tlsEngine != null) {
                try {
                    ByteBuffer tlsInput = ByteBuffer.allocate(callbacks.connection.tlsEngine.getSession().getApplicationBufferSize());
                    ByteBuffer tlsOutput = ByteBuffer.allocate(callbacks.connection.tlsEngine.getSession().getPacketBufferSize());

                    SSLEngineResult engineResult;
                    // Unwraps as many complete records as the buffer holds, removing consumed
                    // bytes from its front. The loop ends when the buffer is empty or the engine
                    // consumed nothing, which leaves a partial record for the next fragment.
                    // tlsOutput is reused across passes, so decrypted data from several records
                    // accumulates in it.
                    do {
                        byte[] bufferArray = new byte[callbacks.connection.tlsBuffer.size()];

                        for (int i = 0; i < callbacks.connection.tlsBuffer.size(); ++i) {
                            bufferArray[i] = (byte) callbacks.connection.tlsBuffer.get(i);
                        }

                        tlsInput = ByteBuffer.wrap(bufferArray);
                        engineResult = callbacks.connection.tlsEngine.unwrap(tlsInput, tlsOutput);

                        OpenpathLogging.v("reader " + callbacks.connection.readerIndex + " consumed " + engineResult.bytesConsumed() + " bytes");

                        for (int i = 0; i < engineResult.bytesConsumed(); ++i) {
                            callbacks.connection.tlsBuffer.remove(0);
                        }
                    } while (callbacks.connection.tlsBuffer.size() > 0 && engineResult.bytesConsumed() != 0);

                    // Once the handshake is over, whatever was decrypted is read as one HTTP
                    // response text.
                    if (callbacks.connection.tlsEngine.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING) {
                        if (tlsOutput.position() > 0) {
                            String responseStr = new String(tlsOutput.array(), 0, tlsOutput.position());

                            String requestIdStr = "X-OP-Request-Id: ";
                            int requestId = -1;

                            // The request id header is matched on CRLF-separated lines, parsed as
                            // a long and then narrowed to int; if several lines match, the last
                            // one wins.
                            String[] headerParts = responseStr.split("\r\n");
                            for (String header : headerParts) {
                                if (header.startsWith(requestIdStr)) {
                                    requestId = (int) Long.parseLong(header.replace(requestIdStr, ""));
                                }
                            }

                            OpenpathLogging.v("reader " + callbacks.connection.readerIndex + " received http response for request " + callbacks.connection.requestId + ":");
                            for (String logHeader : responseStr.split("\n")) {
                                OpenpathLogging.v(logHeader);
                            }

                            // A response is delivered only while a request is pending and it
                            // either carries no id or carries the pending one. Delivery clears the
                            // pending flag, cancels the timeout and passes the connection's
                            // requestId, not the parsed one, to the response task.
                            if (callbacks.connection.requestPending
                                    && (requestId == -1 || requestId == callbacks.connection.requestId)) {
                                callbacks.connection.requestPending = false;
                                callbacks.connection.handler.removeCallbacks(callbacks.connection.timeoutTask);
                                ((ForegroundServiceComponent) callbacks.connection.host).service.handler.post(
                                        new ReaderHttpResponseTask(callbacks.connection.host, callbacks.connection,
                                                callbacks.connection.requestId, responseStr));
                            }
                        }
                    } else {
                        // While the handshake is unfinished, every output the engine asks for is
                        // wrapped from an empty input and sent right away; each pass gets a fresh
                        // output buffer.
                        while (callbacks.connection.tlsEngine.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NEED_WRAP) {
                            ByteBuffer emptyInput = ByteBuffer.allocate(0);
                            tlsOutput = ByteBuffer.allocate(callbacks.connection.tlsEngine.getSession().getPacketBufferSize());
                            engineResult = callbacks.connection.tlsEngine.wrap(emptyInput, tlsOutput);

                            OpenpathLogging.v("reader " + callbacks.connection.readerIndex + " produced " + engineResult.bytesProduced() + " bytes");
                            if (engineResult.bytesProduced() > 0) {
                                byte[] bufferArray = new byte[engineResult.bytesProduced()];

                                for (int i = 0; i < engineResult.bytesProduced(); ++i) {
                                    bufferArray[i] = tlsOutput.get(i);
                                }
                                callbacks.connection.bleManager.writeInChunks(callbacks.connection.sourcePort, bufferArray, (sentDevice, chunk, index) -> OpenpathLogging.v("reader " + callbacks.connection.readerIndex + " sent chunk " + index));
                            }
                        }
                    }

                    // Runs once, on the first pass after the handshake finishes, because
                    // tlsEstablished is set at the end of this block.
                    if (callbacks.connection.tlsEngine.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING && !callbacks.connection.tlsEstablished) {
                        String cn = "";

                        SSLSession session = callbacks.connection.tlsEngine.getSession();
                        // The CN is taken from the first certificate's subject by splitting on
                        // commas and then on '='. Example: the subject CN=door1,O=Example gives
                        // the cn door1.
                        String[] subjectParts = session.getPeerCertificateChain()[0].getSubjectDN().getName().split(",");
                        for (String subjectPart : subjectParts) {
                            if (subjectPart.toLowerCase().startsWith("cn=")) {
                                cn = subjectPart.split("=")[1];
                            }
                        }

                        String hostname = callbacks.connection.tlsEngine.getPeerHost();

                        // A mismatch throws SSLPeerUnverifiedException, a subclass of
                        // SSLException, so the catch below drops the session and queues a
                        // disconnect check.
                        if (!cn.equals(hostname)) {
                            OpenpathLogging.e("reader " + callbacks.connection.readerIndex + " hostname verification failed got \"" + cn + "\" expected \"" + callbacks.connection.tlsEngine.getPeerHost() + "\"");

                            throw new SSLPeerUnverifiedException("Hostname Verification Failed");
                        }

                        OpenpathLogging.d("reader " + callbacks.connection.readerIndex + " tls handshake complete");

                        callbacks.connection.tlsEstablished = true;
                        ((ForegroundServiceComponent) callbacks.connection.host).service.handler.post(
                                new ReaderTlsTask(callbacks.connection.host, callbacks.connection));
                    }
                } catch (SSLException e) {
                    OpenpathLogging.e("reader " + callbacks.connection.readerIndex + " ssl exception", e);
                    callbacks.connection.reset();
                    callbacks.connection.postDisconnectCheck();
                }
            } else {
                OpenpathLogging.e("reader " + callbacks.connection.readerIndex + " ssl engine is null");
                callbacks.connection.reset();
                callbacks.connection.postDisconnectCheck();
            }
        } else {
            OpenpathLogging.e("reader " + callbacks.connection.readerIndex + " received data with missmatched source port " + sourcePort + " expected " + callbacks.connection.sourcePort);
        }

    }

    private void handleDisconnectRequest() {
        ReaderCallbacks callbacks = (ReaderCallbacks) this.gattCallback.bleManager.callbacks;
        OpenpathLogging.d("reader " + callbacks.connection.readerIndex + " requested disconnect");
        // Only sets the flag and queues the connection's disconnect task; the link is not closed
        // here.
        callbacks.connection.disconnectRequested = true;
        callbacks.connection.postDisconnectCheck();
    }

}
