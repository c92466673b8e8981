/*
 * Runnable whose run method does nothing at all.
 */
package app.base;

public class PlaceholderTask implements Runnable {
    @Override
    public void run() {

    }
}
