/*
 * Part of the game server's stand-in (not a rebuild of it): the party service. The party
 * authorization (GET /game/api/v3/party/auth and .../auth/test, from their data files) names this stand-in's party
 * service, a loopback socket on which each stream (after PartyManagerClient's handshake: user id
 * and two tokens) sends length-delimited party list requests; each is answered with the parties of
 * data/party/parties.json that match its language and game (at most its size), or, for a request by
 * number, the party of that number (none when there is no such party). A team request that creates
 * a party (TeamManagerClient's, on the same socket) adds it, under a new number, with its captain as
 * its one member, and answers with the team going; the party closes when its captain's stream ends.
 * A team request that joins a party adds the user to its members (answered with the team going,
 * or error 2 when it is no longer open) until the user's stream closes.
 * The authorization's querier service is this stand-in, whose GET /v1/party/exist says whether a
 * party of that number is open.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.CodedInputStream;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyItem;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyList;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyListRequest;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyListResponse;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.RequestType;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamCreate;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamError;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamGoing;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamJoin;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamMember;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamRequest;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamResponse;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

final class PartyState {

    private final Path data;
    private final List<PartyItem> parties = new ArrayList<>();
    private final ServerSocket service;
    private int nextTeamId = 30100;

    PartyState(Path data) throws IOException {
        this.data = data;
        Path partyFile = data.resolve("party/parties.json");
        if (Files.isRegularFile(partyFile)) {
            for (JsonElement element : JsonParser.parseString(new String(Files.readAllBytes(partyFile), StandardCharsets.UTF_8)).getAsJsonArray()) {
                parties.add(party(element.getAsJsonObject()));
            }
        }
        service = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::accept, "stand-in-party-service");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** The party authorization, naming this party service, and whether a party is open; null for any other request. */
    String answer(Request request) {
        if (request.call.equals("GET /v1/party/exist")) {
            synchronized (parties) {
                return parties.stream().anyMatch(party -> party.getTeamId().equals(request.param("partyId")))
                        ? "{\"code\":1,\"message\":\"\",\"data\":\"true\"}" : "{\"code\":4,\"message\":\"party not exist\",\"data\":null}";
            }
        }
        Path auth = data.resolve(request.call.replace(" /", "/") + ".json");
        if (!request.call.startsWith("GET /game/api/v3/party/auth") || !Files.isRegularFile(auth)) {
            return null;
        }
        JsonObject answer;
        try {
            answer = JsonParser.parseString(new String(Files.readAllBytes(auth), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        answer.getAsJsonObject("data").addProperty("partyService", "127.0.0.1:" + service.getLocalPort());
        return answer.toString();
    }

    private static PartyItem party(JsonObject data) {
        PartyItem.Builder party = PartyItem.newBuilder()
                .setTeamId(data.get("teamId").getAsString())
                .setTitle(data.get("title").getAsString())
                .setGameType(data.get("gameType").getAsString())
                .setGameName(data.get("gameName").getAsString())
                .setModeName(data.get("modeName").getAsString())
                .setLang(data.get("lang").getAsString())
                .setCaptainId(data.get("captainId").getAsLong())
                .setCaptainName(data.get("captainName").getAsString())
                .setMax(data.get("max").getAsInt())
                .setChatGroupId(data.get("chatGroupId").getAsString())
                .setPsid(data.get("psid").getAsString());
        if (data.has("password")) {
            party.setPassword(data.get("password").getAsString());
        }
        for (JsonElement element : data.getAsJsonArray("members")) {
            JsonObject member = element.getAsJsonObject();
            party.addTeamMembers(TeamMember.newBuilder().setUserid(member.get("userid").getAsLong()).setUsername(member.get("username").getAsString())
                    .setPosition(party.getTeamMembersCount()));
        }
        return party.setCur(party.getTeamMembersCount()).build();
    }

    private void accept() {
        while (!service.isClosed()) {
            try {
                Socket client = service.accept();
                Thread stream = new Thread(() -> serve(client), "stand-in-party-stream");
                stream.setDaemon(true);
                stream.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        List<String> created = new ArrayList<>();
        List<TeamJoin> joined = new ArrayList<>();
        try (Socket socket = client) {
            DataInputStream input = new DataInputStream(socket.getInputStream());
            input.readLong();
            input.readUTF();
            input.readUTF();
            OutputStream output = socket.getOutputStream();
            byte[] message;
            while ((message = next(input)) != null) {
                TeamRequest team = TeamRequest.parseFrom(message);
                if (team.getOperateCase() == TeamRequest.OperateCase.CREATE) {
                    create(team.getCreate(), created).writeDelimitedTo(output);
                } else if (team.getOperateCase() == TeamRequest.OperateCase.JOIN) {
                    join(team.getJoin(), joined).writeDelimitedTo(output);
                } else {
                    list(PartyListRequest.parseFrom(message)).writeDelimitedTo(output);
                }
                output.flush();
            }
        } catch (IOException ignored) {
            // The app closed the stream.
        } finally {
            synchronized (parties) {
                parties.removeIf(party -> created.contains(party.getTeamId()));
                for (TeamJoin join : joined) {
                    parties.replaceAll(party -> party.getTeamId().equals(join.getTeamId()) ? without(party, join.getUser().getUserid()) : party);
                }
            }
        }
    }

    /** The next length-delimited message of the stream, null at its end. */
    private static byte[] next(DataInputStream input) throws IOException {
        int first = input.read();
        if (first == -1) {
            return null;
        }
        byte[] message = new byte[CodedInputStream.readRawVarint32(first, input)];
        input.readFully(message);
        return message;
    }

    private PartyListResponse list(PartyListRequest request) {
        PartyList.Builder list = PartyList.newBuilder();
        synchronized (parties) {
            for (PartyItem party : parties) {
                if (list.getPartiesCount() < Math.max(request.getSize(), 1) && matches(request, party)) {
                    list.addParties(party);
                }
            }
        }
        return PartyListResponse.newBuilder().setParties(list).build();
    }

    private TeamResponse create(TeamCreate create, List<String> created) {
        TeamMember captain = create.getCaptain();
        PartyItem party;
        synchronized (parties) {
            String teamId = String.valueOf(nextTeamId++);
            party = PartyItem.newBuilder().setTeamId(teamId).setTitle(create.getTitle())
                    .setGameType(create.getGametype()).setGameName(create.getGameName()).setPicUrl(create.getPicUrl())
                    .setModeName(create.getModeName()).setGameMode(create.getGameMode())
                    .setTeamTypeValue(create.getTeamTypeValue()).setPassword(create.getPassword())
                    .setCaptainId(captain.getUserid()).setCaptainName(captain.getUsername())
                    .setMax(create.getMaxMembers()).setTeamCount(create.getTeamCount()).setTeamMemberCount(create.getTeamMemberCount())
                    .setChatGroupId(create.getChatGroupId()).setIsNewEngine(create.getIsNewEngine()).setPsid("ps" + teamId)
                    .setLang(captain.getLang()).addTeamMembers(captain).setCur(1).build();
            parties.add(party);
            created.add(teamId);
        }
        return going(party);
    }

    /** The answer that the team of the party goes, with its members. */
    private static TeamResponse going(PartyItem party) {
        return TeamResponse.newBuilder().setGoing(TeamGoing.newBuilder().setTeamId(party.getTeamId())
                .setCaptainId(party.getCaptainId()).addAllTeammembers(party.getTeamMembersList()).setPsid(party.getPsid())
                .setLang(party.getLang()).setGameMode(party.getGameMode()).setModeName(party.getModeName())).build();
    }

    /** Adds the user to the party of the number, on its first free seat, answered with the team going; a party no longer open answers error 2. */
    private TeamResponse join(TeamJoin join, List<TeamJoin> joined) {
        synchronized (parties) {
            for (int i = 0; i < parties.size(); i++) {
                PartyItem party = parties.get(i);
                if (party.getTeamId().equals(join.getTeamId())) {
                    PartyItem rest = without(party, join.getUser().getUserid());
                    int seat = IntStream.rangeClosed(0, rest.getTeamMembersCount())
                            .filter(p -> rest.getTeamMembersList().stream().noneMatch(member -> member.getPosition() == p)).findFirst().getAsInt();
                    PartyItem.Builder with = PartyItem.newBuilder(rest).addTeamMembers(TeamMember.newBuilder(join.getUser()).setPosition(seat));
                    party = with.setCur(with.getTeamMembersCount()).build();
                    parties.set(i, party);
                    joined.add(join);
                    return going(party);
                }
            }
        }
        return TeamResponse.newBuilder().setErr(TeamError.newBuilder().setCode(2)).build();
    }

    /** The party less the user among its members. */
    private static PartyItem without(PartyItem party, long userId) {
        PartyItem.Builder left = PartyItem.newBuilder(party).clearTeamMembers();
        for (TeamMember member : party.getTeamMembersList()) {
            if (member.getUserid() != userId) {
                left.addTeamMembers(member);
            }
        }
        return left.setCur(left.getTeamMembersCount()).build();
    }

    private static boolean matches(PartyListRequest request, PartyItem party) {
        if (request.getRequestType() == RequestType.ID) {
            return party.getTeamId().equals(request.getTeamId());
        }
        return (request.getSelectLang().isEmpty() || request.getSelectLang().equals(party.getLang()))
                && (request.getSelectGameType().isEmpty() || request.getSelectGameType().equals(party.getGameType()));
    }
}
