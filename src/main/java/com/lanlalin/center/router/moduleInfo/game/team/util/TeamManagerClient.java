package com.lanlalin.center.router.moduleInfo.game.team.util;

import android.os.Handler;
import android.os.Looper;

import com.lanlalin.center.router.moduleInfo.game.team.listener.ITeamManagerListener;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamRequest;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamResponse;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.grpc.Status;

/**
 * The client of the party's team manager at host:port: one stream per party on which team
 * requests go out and team responses come back, each as a length-delimited protobuf message,
 * after a handshake with the user id and both tokens. The stream opens on the first request.
 * Responses, the end of the stream and errors reach the listener on the main thread; a failure
 * to connect or a broken stream is reported as UNAVAILABLE. No gRPC transport is part of the
 * build, so this is the stream the app drives instead.
 */
public class TeamManagerClient {

    private static final int CONNECT_TIMEOUT_MS = 10000;

    private final String host;
    private final int port;
    private final long userId;
    private final String userToken;
    private final String authToken;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    private volatile ITeamManagerListener listener;
    private volatile Socket socket;
    private volatile OutputStream output;
    private volatile boolean shutdown;

    private TeamManagerClient(String host, int port, long userId, String userToken, String authToken) {
        this.host = host;
        this.port = port;
        this.userId = userId;
        this.userToken = userToken;
        this.authToken = authToken;
    }

    public static TeamManagerClient newInstance(String host, int port, long userId, String userToken, String authToken) {
        return new TeamManagerClient(host, port, userId, userToken, authToken);
    }

    public void setCreateTeamListener(ITeamManagerListener listener) {
        this.listener = listener;
    }

    /**
     * Queues the request on the stream; nothing is sent once the client is shut down.
     */
    public void team(TeamRequest request) {
        if (shutdown) {
            return;
        }
        writer.execute(() -> {
            try {
                request.writeDelimitedTo(stream());
                output.flush();
            } catch (IOException e) {
                fail(Status.UNAVAILABLE.withDescription(e.getMessage()));
            }
        });
    }

    /**
     * Closes the stream; the listener hears nothing more.
     */
    public void shutdownTeam() throws IOException {
        shutdown = true;
        listener = null;
        writer.shutdownNow();
        Socket current = socket;
        socket = null;
        if (current != null) {
            current.close();
        }
    }

    private OutputStream stream() throws IOException {
        if (output == null) {
            Socket newSocket = new Socket();
            try {
                newSocket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
                DataOutputStream handshake = new DataOutputStream(newSocket.getOutputStream());
                handshake.writeLong(userId);
                handshake.writeUTF(userToken == null ? "" : userToken);
                handshake.writeUTF(authToken == null ? "" : authToken);
                handshake.flush();
            } catch (IOException e) {
                try {
                    newSocket.close();
                } catch (IOException closeError) {
                    e.addSuppressed(closeError);
                }
                throw e;
            }
            socket = newSocket;
            output = newSocket.getOutputStream();
            Thread reader = new Thread(() -> read(newSocket), "team-manager-reader");
            reader.setDaemon(true);
            reader.start();
        }
        return output;
    }

    private void read(Socket from) {
        try {
            InputStream input = from.getInputStream();
            TeamResponse response;
            while ((response = TeamResponse.parseDelimitedFrom(input)) != null) {
                TeamResponse next = response;
                post(l -> l.onTeamNext(next));
            }
            post(ITeamManagerListener::onTeamCompleted);
        } catch (IOException e) {
            if (!shutdown) {
                fail(Status.UNAVAILABLE.withDescription(e.getMessage()));
            }
        }
    }

    private void fail(Status status) {
        post(l -> l.onTeamError(status));
    }

    private interface Call {
        void on(ITeamManagerListener listener);
    }

    private void post(Call call) {
        mainHandler.post(() -> {
            ITeamManagerListener current = listener;
            if (current != null && !shutdown) {
                call.on(current);
            }
        });
    }
}
