package com.ksad.annotation.invoker;

public @interface InvokeBy {
    Class<?> invokerClass();
    String methodId();
}
