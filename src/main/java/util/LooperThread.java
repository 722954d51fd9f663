/*
 * Runs a bare message loop on its own thread, blocking in Looper.loop() until that looper quits.
 */
package util;

import android.os.Looper;

class LooperThread extends Thread {
    final LooperOwner owner;

    LooperThread(LooperOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        Looper.prepare();
        Looper.loop();
    }
}
