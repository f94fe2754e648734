/*
 * Every kind runs the same call, fetchCashbackOffers; the kind does not change what runs.
 */
package unnamed;

/**
 * Start-up work App hands to its executor. Kind 6 loads the admin settings (cashback request
 * limit) so every screen has them.
 */
public final class StartupTask implements Runnable {
    public final int kind;

    public StartupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        AppUtils.fetchCashbackOffers();
    }
}
