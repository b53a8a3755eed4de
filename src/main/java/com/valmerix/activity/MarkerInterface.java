/*
 * Empty interface: implementing it adds no methods, constants or behavior.
 */
package com.valmerix.activity;

public interface MarkerInterface {
}
