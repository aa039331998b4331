/*
 * Watchdog meant to run on its own thread. It counts whole seconds up to a timeout and, if the
 * count reaches that timeout while still running, disconnects the connection the parent is using.
 * The parent stops it early with setKeepRunning(false), and the volatile flag makes that change
 * visible across threads.
 */
package com.evralor.pojotools.http;

import com.evralor.pojotools.primitives.Strings;

import java.net.HttpURLConnection;
import java.net.URLConnection;

public class InterruptThread implements Runnable {

    Thread parent;
    URLConnection con;
    int timeout;
    int whileWait;
    private volatile boolean keepRunning;

    public InterruptThread(Thread parent, URLConnection con, int timeout) {

        this.parent = parent;
        this.con = con;
        this.timeout = timeout;
        this.setKeepRunning(true);
    }

    @Override
    public void run() {

        try {

            while (this.whileWait < this.timeout && this.keepRunning) {
                Thread.sleep(1000);
                this.whileWait = this.whileWait + 1;
            }

            // A timeout of 0 disconnects at once. The cast requires con to be an HttpURLConnection
            // whenever the timeout is reached.
            if (this.whileWait == this.timeout) {

                System.out.println("InterruptThread forcing parent to quit connection as supplied timeout has been exceeded: " + this.timeout + " (seconds).");

                ((HttpURLConnection) con).disconnect();

                System.out.println("InterruptThread closed connection held by parent, exiting.");
            }

        } catch (InterruptedException e) {

            System.out.println("InterruptThread encountered and InterruptedException: " + Strings.stackAsString(e));
        }

    }

    public boolean isKeepRunning() {
        return keepRunning;
    }

    public void setKeepRunning(boolean keepRunning) {
        this.keepRunning = keepRunning;
    }
}
