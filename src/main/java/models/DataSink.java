/*
 * A BaseModelBuilder subclass with a no-argument constructor and one that takes an
 * AbstractDataSink.
 */
package models;

import app.util.BaseModelBuilder;

public final class DataSink extends BaseModelBuilder {
    public DataSink(AbstractDataSink sink) {
        throw null;
    }

    public DataSink() {
    }
}
