package com.app.base.domain.model;

import java.io.Serializable;

/**
 * One entry of the init answer's notification time config. The app reads none of its values.
 */
public class NotificationTime implements Serializable {
}
