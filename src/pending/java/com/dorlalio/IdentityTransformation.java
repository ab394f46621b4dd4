/*
 * No-op resource transformation that returns the given resource unchanged for any requested size
 * and adds no bytes to the digest.
 */
package com.dorlalio;

import java.security.MessageDigest;

public final class IdentityTransformation implements ResourceTransformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override // com.dorlalio.ResourceTransformation
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final ResourceHandle transform(TransformContext context, ResourceHandle resource, int width, int height) {
        return resource;
    }
}
