/*
 * An abstract model base for sinks that adds nothing to BaseModel.
 */
package models;

import app.util.BaseModel;

public abstract class AbstractDataSink extends BaseModel {
}
