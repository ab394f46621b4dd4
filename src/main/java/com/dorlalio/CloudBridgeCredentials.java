/*
 * Immutable holder for a dataset id, a cloud bridge URL and an access key. Only the URL is checked
 * for null, at construction; equality, hashing and the string form all use all three fields.
 */
package com.dorlalio;

import java.util.Objects;

public final class CloudBridgeCredentials {
    public final String datasetId;
    public final String cloudBridgeURL;
    public final String accessKey;

    public CloudBridgeCredentials(String datasetId, String cloudBridgeURL, String accessKey) {
        Preconditions2.checkNotNull(cloudBridgeURL, "cloudBridgeURL");
        this.datasetId = datasetId;
        this.cloudBridgeURL = cloudBridgeURL;
        this.accessKey = accessKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudBridgeCredentials)) {
            return false;
        }
        CloudBridgeCredentials cloudBridgeCredentials = (CloudBridgeCredentials) obj;
        return Preconditions2.equal(this.datasetId, cloudBridgeCredentials.datasetId) && Preconditions2.equal(this.cloudBridgeURL, cloudBridgeCredentials.cloudBridgeURL) && Preconditions2.equal(this.accessKey, cloudBridgeCredentials.accessKey);
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares: datasetId's hash times 31 goes to
        // hashCombine with 31 and the URL, and accessKey's hash is added to the result.
        return Objects.hashCode(this.accessKey) + ConversionUtils.hashCombine(Objects.hashCode(this.datasetId) * 31, 31, this.cloudBridgeURL);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CloudBridgeCredentials(datasetID=");
        sb.append(this.datasetId);
        sb.append(", cloudBridgeURL=");
        sb.append(this.cloudBridgeURL);
        sb.append(", accessKey=");
        return CommonUtils.appendStringChar(sb, this.accessKey, ')');
    }
}
