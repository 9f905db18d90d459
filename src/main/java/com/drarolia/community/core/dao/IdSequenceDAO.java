/*
 * Inserts IdSequence entities and looks one up by a UUID string and a value string together.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.IdSequence;

public interface IdSequenceDAO {
	IdSequence insertIdSequence(IdSequence entity);
    IdSequence findIdSequenceByUUIDValue(String uUID,String value);
}
