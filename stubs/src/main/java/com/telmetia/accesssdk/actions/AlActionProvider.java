// Stand-in for the action factory holder of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

/** Holds the action factories that the host registers; all are empty until set. */
public class AlActionProvider {
    public RightsPullActionFactory rightsPullActionFactory;
    public EnrollmentConnectedAccountActionFactory enrollmentConnectedAccountActionFactory;
    public EnrollmentActionFactory enrollmentCreateAccountActionFactory;
    public AuthenticationActionFactory<Object, Object> authenticationActionFactory;

    public AlActionProvider() {}

    public RightsPullActionFactory getRightsPullActionFactory() { return rightsPullActionFactory; }

    public EnrollmentConnectedAccountActionFactory getEnrollmentConnectedAccountActionFactory() {
        return enrollmentConnectedAccountActionFactory;
    }

    public EnrollmentActionFactory getEnrollmentCreateAccountActionFactory() { return enrollmentCreateAccountActionFactory; }

    public interface RightsPullActionFactory {
        Object create(AlImmutableRightsPullRequest request);
    }

    public interface EnrollmentConnectedAccountActionFactory {
        Object create(Object request);
    }

    public interface EnrollmentActionFactory {
        Object create(Object request);
    }

    public interface AuthenticationActionFactory<Q, A> {
        A create(Q request);
    }
}
