/*
 * Declares an empty interface, so implementers take on no methods.
 */
package com.drarolia.community.core.dao;

public interface RecommendedUsers {
}
