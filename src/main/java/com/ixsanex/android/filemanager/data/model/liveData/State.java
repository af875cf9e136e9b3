package com.ixsanex.android.filemanager.data.model.liveData;

/**
 * Result of a load: its status, the data on success and the message on error.
 */
public class State<T> {

    public enum DataStatus {
        LOADING, SUCCESS, ERROR
    }

    private final DataStatus status;
    private final T data;
    private final String message;

    public State(DataStatus status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public DataStatus getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
