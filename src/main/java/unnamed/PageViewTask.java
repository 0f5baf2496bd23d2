/*
 * invoke sends one page view for the stored URL and title, with the two extra event fields null,
 * whatever the kind; the continuation is not kept.
 */
package unnamed;

/**
 * Sends one page view; launched off the main thread because it does network work.
 */
public final class PageViewTask implements SuspendFunction2 {
    public final UmamiAnalytics analytics;
    public final String url;
    public final String title;
    public final int kind;

    public PageViewTask(UmamiAnalytics analytics, String url, String title, Object continuation, int kind) {
        this.analytics = analytics;
        this.url = url;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object job) {
        this.analytics.sendEvent(this.url, this.title, null, null);
        return UnitResult.INSTANCE;
    }
}
