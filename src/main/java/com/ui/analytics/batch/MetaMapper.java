package com.ui.analytics.batch;

import com.ui.analytics.events.meta.Metadata;

import java.util.Map;

/**
 * Maps the metadata of a sender to the meta that a {@link MultiTrace} carries.
 */
final class MetaMapper {

    private MetaMapper() {}

    static Map<String, String> metaOf(Metadata metadata) {
        return metadata.attributes();
    }
}
