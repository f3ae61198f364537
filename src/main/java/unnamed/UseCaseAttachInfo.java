/*
 * Bundles a use case's session config, use-case config, stream spec and capture types with two
 * mutable flags, `attached` and `active`. `toString` prints all six fields.
 */
package unnamed;

import java.util.List;

public final class UseCaseAttachInfo {
    public final UseCaseSessionConfig sessionConfig;
    public final UseCaseSettings useCaseConfig;
    public final StreamSpecification streamSpec;
    public final List captureTypes;
    /**
     * Both flags start false and are the only fields that can change after construction.
     */
    public boolean attached;
    public boolean active;

    public UseCaseAttachInfo(UseCaseSessionConfig sessionConfig, UseCaseSettings kzdVar, StreamSpecification streamSpec, List captureTypes) {
        attached = false;
        active = false;
        this.sessionConfig = sessionConfig;
        useCaseConfig = kzdVar;
        this.streamSpec = streamSpec;
        this.captureTypes = captureTypes;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UseCaseAttachInfo{mSessionConfig=");
        // Labels use the "m"-prefixed names, so log output does not match the Java field names.
        sb.append(sessionConfig).append(", mUseCaseConfig=").append(useCaseConfig).append(", mStreamSpec=").append(streamSpec);
        sb.append(", mCaptureTypes=").append(captureTypes).append(", mAttached=").append(attached).append(", mActive=");
        sb.append(active);
        sb.append('}');
        return sb.toString();
    }
}
