// Stand-in for the Tencent TP2 anti-cheat SDK (com.tencent.tp), which no registry serves.
package com.tencent.tp;

public class TssInfoPublisher {

    private TssInfoPublisher() {
    }

    public interface TssInfoReceiver {
        void onReceive(int source, String data);
    }
}
