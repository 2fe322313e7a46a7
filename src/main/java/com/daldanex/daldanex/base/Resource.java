/*
 * Wraps a value with a load state (SUCCESS, ERROR or LOADING) and an error code; the constructor
 * is private, so instances come only from the three factories.
 */
package com.daldanex.daldanex.base;

public class Resource<T> {

    //    STATUS
    public static final int SUCCESS = 0;
    public static final int ERROR = 1;
    public static final int LOADING = 2;


    private int status;


    private T value;


    private int errorType;

    private Resource(int state, T value, int errorType) {
        this.status = state;
        this.value = value;
        this.errorType = errorType;
    }

    public static <T> Resource<T> success(T value) {
        return new Resource<T>(SUCCESS, value, 0);
    }

    /**
     * Only this factory takes an error type; for example error(3, null) yields status 1, a null
     * value and errorType 3, while success and loading store 0.
     */
    public static <T> Resource<T> error(int errorType, T t) {
        return new Resource<T>(ERROR, t, errorType);
    }

    public static <T> Resource<T> loading(T t) {
        return new Resource<T>(LOADING, t, 0);
    }

    public int getStatus() {
        return status;
    }

    public T getValue() {
        return value;
    }

    public int getErrorType() {
        return errorType;
    }

}
