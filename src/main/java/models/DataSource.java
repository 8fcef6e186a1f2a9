/*
 * A BaseModelBuilder subclass with a no-argument constructor and one that takes an
 * AbstractDataSource.
 */
package models;

import app.util.BaseModelBuilder;

public final class DataSource extends BaseModelBuilder {
    public DataSource(AbstractDataSource source) {
        throw null;
    }

    public DataSource() {
    }
}
