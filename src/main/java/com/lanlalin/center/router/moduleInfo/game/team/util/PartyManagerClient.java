/*
 * Drives two independent socket streams to the party service behind one process-wide client. Every
 * connect and request of both streams runs on a single writer thread, so they happen in call
 * order. Each connected socket gets its own daemon reader thread. Answers, ends and errors are
 * posted to the main looper. The stream's listener is read only when the posted task runs, so a
 * listener set before delivery still hears it. The shutdown flag silences everything once set.
 */
package com.lanlalin.center.router.moduleInfo.game.team.util;

import android.os.Handler;
import android.os.Looper;

import com.lanlalin.center.router.moduleInfo.game.team.listener.PartyListListener;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyListRequest;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyListResponse;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.grpc.Status;

/**
 * The client of the party service at host:port (one at a time: newInstance gives the one there is,
 * destroyTeamManagerClient drops it). Two streams, the party list and the party asked for by its
 * number, each opened by its first request after the same handshake as TeamManagerClient's; party
 * list requests go out and answers come back as length-delimited protobuf messages, reaching the
 * stream's listener on the main thread. No gRPC transport is part of the build.
 */
public class PartyManagerClient {

    /**
     * Read and replaced only inside the two synchronized static methods.
     */
    private static PartyManagerClient instance;

    private final String host;
    private final int port;
    private final long userId;
    private final String userToken;
    private final String authToken;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One thread means the lazy socket check in send cannot race. It also keeps requests in order.
     */
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    private final Stream list = new Stream();
    private final Stream item = new Stream();
    /**
     * Set by a failure or end on either stream and never reset in this instance.
     */
    private volatile boolean disconnected;
    private volatile boolean shutdown;

    /**
     * Per-stream state. It is volatile because the socket is written on the writer thread, the
     * listener on the caller's thread, and both are read on the main or reader threads.
     */
    private final class Stream {
        volatile PartyListListener listener;
        volatile Socket socket;
    }

    private PartyManagerClient(String host, int port, long userId, String userToken, String authToken) {
        this.host = host;
        this.port = port;
        this.userId = userId;
        this.userToken = userToken;
        this.authToken = authToken;
    }

    /**
     * While a live client exists, all arguments are ignored and the first host, port and tokens
     * stay. A client is replaced only after shutdown, not when it is merely disconnected.
     */
    public static synchronized PartyManagerClient newInstance(String host, int port, Long userId, String userToken, String authToken) {
        if (instance == null || instance.shutdown) {
            instance = new PartyManagerClient(host, port, userId == null ? 0 : userId, userToken, authToken);
        }
        return instance;
    }

    /**
     * Shuts the client down before dropping it, so its sockets close and late callbacks are
     * dropped.
     */
    public static synchronized void destroyTeamManagerClient() {
        if (instance != null) {
            instance.shutDownPartList();
            instance = null;
        }
    }

    public void setPartyListListener(PartyListListener listener) {
        list.listener = listener;
    }

    public void setPartyItemListener(PartyListListener listener) {
        item.listener = listener;
    }

    public PartyListListener getPartyItemListener() {
        return item.listener;
    }

    /** Whether a stream broke (a new client is needed then). */
    public boolean isDisConnect() {
        return disconnected;
    }

    public void connectPartyList(PartyListRequest request) {
        send(list, request);
    }

    public void connectPartyItem(PartyListRequest request) {
        send(item, request);
    }

    /**
     * The flag is set first, so queued posts and reader errors caused by the closing sockets are
     * dropped. shutdownNow discards queued sends.
     */
    public void shutDownPartList() {
        shutdown = true;
        writer.shutdownNow();
        close(list);
        close(item);
    }

    /**
     * The shutdown check only covers the moment of the call; a task already queued still runs
     * unless shutdownNow removed it.
     */
    private void send(Stream stream, PartyListRequest request) {
        if (shutdown) {
            return;
        }
        writer.execute(() -> {
            try {
                if (stream.socket == null) {
                    Socket socket = new Socket();
                    try {
                        // Waits at most 10 seconds for the connection.
                        socket.connect(new InetSocketAddress(host, port), 10000);
                        DataOutputStream handshake = new DataOutputStream(socket.getOutputStream());
                        handshake.writeLong(userId);
                        handshake.writeUTF(userToken == null ? "" : userToken);
                        handshake.writeUTF(authToken == null ? "" : authToken);
                    } catch (IOException e) {
                        // If the connect or handshake fails, the half-open socket is closed and
                        // stream.socket stays null, so the next send tries to connect again.
                        try {
                            socket.close();
                        } catch (IOException ignored) {
                            // Already closed.
                        }
                        throw e;
                    }
                    // The socket is published only after the handshake bytes were written.
                    stream.socket = socket;
                    Thread reader = new Thread(() -> read(stream, socket), "party-manager-reader");
                    reader.setDaemon(true);
                    reader.start();
                }
                // writeDelimitedTo writes a varint length, then the message bytes, which is the
                // framing parseDelimitedFrom reads back.
                request.writeDelimitedTo(stream.socket.getOutputStream());
                stream.socket.getOutputStream().flush();
            } catch (IOException e) {
                fail(stream, e);
            }
        });
    }

    private void read(Stream stream, Socket socket) {
        try {
            InputStream input = socket.getInputStream();
            PartyListResponse response;
            // parseDelimitedFrom returns null at a clean end of input, which ends the loop
            // normally.
            while ((response = PartyListResponse.parseDelimitedFrom(input)) != null) {
                PartyListResponse next = response;
                post(stream, l -> l.onTeamNext(next));
            }
            // A normal end also counts as disconnected.
            disconnected = true;
            post(stream, PartyListListener::onTeamCompleted);
        } catch (IOException e) {
            fail(stream, e);
        }
    }

    /**
     * Stays silent after shutdown, so closing the sockets does not produce error callbacks.
     * Otherwise the IOException's message is reported as UNAVAILABLE.
     */
    private void fail(Stream stream, IOException e) {
        if (!shutdown) {
            disconnected = true;
            post(stream, l -> l.onTeamError(Status.UNAVAILABLE.withDescription(e.getMessage())));
        }
    }

    private interface Call {
        void on(PartyListListener listener);
    }

    private void post(Stream stream, Call call) {
        mainHandler.post(() -> {
            PartyListListener current = stream.listener;
            // Drops the call if the listener was cleared by close or the client shut down before
            // the task ran.
            if (current != null && !shutdown) {
                call.on(current);
            }
        });
    }

    private static void close(Stream stream) {
        Socket socket = stream.socket;
        // The socket is detached before closing. Clearing the listener also stops any posts still
        // queued for this stream.
        stream.socket = null;
        stream.listener = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // Already closed.
            }
        }
    }
}
