/*
 * Identifies the logging call of a crash by class, method, file and line. It compares by all four,
 * so a call site rebuilt from the same values is equal, which the crash tests rely on. toString
 * renders it in stack-frame style, for example com.example.Controller.start(Controller.java:42).
 */
package com.ui.analytics.crash;

import java.util.Objects;

/**
 * Where a crash was logged: the class, method, file and line of the logging call.
 */
public final class CallSite {

    private final String className;
    private final String methodName;
    private final String fileName;
    private final int lineNumber;

    public CallSite(String className, String methodName, String fileName, int lineNumber) {
        this.className = className;
        this.methodName = methodName;
        this.fileName = fileName;
        this.lineNumber = lineNumber;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        if (!(another instanceof CallSite)) return false;
        CallSite other = (CallSite) another;
        // fileName may be null and still compare; class and method names are compared with equals,
        // so on this side they must be set.
        return className.equals(other.className)
                && methodName.equals(other.methodName)
                && Objects.equals(fileName, other.fileName)
                && lineNumber == other.lineNumber;
    }

    @Override
    public int hashCode() {
        return Objects.hash(className, methodName, fileName, lineNumber);
    }

    @Override
    public String toString() {
        return className + "." + methodName + "(" + fileName + ":" + lineNumber + ")";
    }
}
