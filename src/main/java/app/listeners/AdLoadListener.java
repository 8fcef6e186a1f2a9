package app.listeners;

/**
 * The list screen a FileViewModel reports to (BaseViewModel.target): new data, a failed load, and
 * a request to load again.
 */
public interface AdLoadListener {
    void onNewData(Object data);

    void onError(Exception exception);

    void onRefresh();
}
