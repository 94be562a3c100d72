/*
 * Lets a MessageDigest be held in a Glide FactoryPools pool. The pool marks each object's
 * StateVerifier as recycled on release and as in use on acquire, so this holder keeps one verifier
 * for its whole life.
 */
package versioning;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

/**
 * A SHA-256 digest kept in a Glide object pool (Glide's own holder is private to its
 * SafeKeyGenerator).
 */
public final class DigestHolder implements FactoryPools.Poolable {
    public final MessageDigest messageDigest;
    private final StateVerifier stateVerifier = StateVerifier.newInstance();

    public DigestHolder(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }

    @Override
    public StateVerifier getVerifier() {
        return stateVerifier;
    }
}
