/*
 * A BiConsumer for attribute key and value pairs, such as those passed by a forEach. Kind 0 adds
 * each pair to a DashboardRunnableTask builder. Any other kind adds it to a LoadingDialog's
 * BoundedAttributeMap, which is created on first use from the dialog's limits.
 */
package com.dorlalio;

import java.util.function.BiConsumer;

public final class MapEntryConsumer implements BiConsumer {
    public final int kind;
    public final Object target;

    public MapEntryConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.kind;
        // Both branches cast the key, so a key that is not an AttributeEntry throws
        // ClassCastException.
        AttributeEntry attributeEntry = (AttributeEntry) obj;
        switch (i) {
            case 0:
                ((DashboardRunnableTask) this.target).addPair(attributeEntry, obj2);
                return;
            default:
                LoadingDialog loadingDialog = (LoadingDialog) this.target;
                BoundedAttributeMap attributeMap = (BoundedAttributeMap) loadingDialog.attributes;
                // created lazily on the first entry
                if (attributeMap == null) {
                    AttributeLimits attributeLimits = (AttributeLimits) loadingDialog.limits;
                    // The map's capacity and value length come from the dialog's maxCount and
                    // maxValueLength limits.
                    attributeMap = new BoundedAttributeMap(attributeLimits.maxCount, attributeLimits.maxValueLength);
                    // Stored back on the dialog so later pairs go into the same map.
                    loadingDialog.attributes = attributeMap;
                }
                attributeMap.addAttribute(attributeEntry, obj2);
                return;
        }
    }
}
