/*
 * Declares an empty class; it has no fields, constructors or methods.
 */
package com.drarolia.community.core.comm;

public class StarryPointParameters {
}
