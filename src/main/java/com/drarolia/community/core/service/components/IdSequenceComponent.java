/*
 * Obtains a new sequence ID by inserting an IdSequence row tagged with a random UUID, then reading
 * that row back by sequence name and UUID. The code never sets the id itself, so it returns
 * whatever the stored row holds.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.dao.IdSequenceDAO;
import com.drarolia.community.core.entity.IdSequence;

import java.util.UUID;

public class IdSequenceComponent {

	private IdSequenceDAO idSequenceDAO;

	public IdSequenceDAO getIdSequenceDAO() {
		return idSequenceDAO;
	}

	public void setIdSequenceDAO(IdSequenceDAO idSequenceDAO) {
		this.idSequenceDAO = idSequenceDAO;
	}

	/**
	 * 获取序列号
	 * 
	 * @param sequenceName 序列名字
	 * @return 序列ID，获取不到时为0
	 * 1、通过创建再获取的方法获取到ID
	 */
	public Long handleIdSequence(String sequenceName) {
		// The random UUID lets this call find its own row even when other calls insert under the
		// same sequence name.
		String uuidValue=UUID.randomUUID().toString();
		IdSequence idSequence=new IdSequence();
		idSequence.setSequenceName(sequenceName);
		idSequence.setUuidValue(uuidValue);
		//写入
		getIdSequenceDAO().insertIdSequence(idSequence);
		//获取
		idSequence=getIdSequenceDAO().findIdSequenceByUUIDValue(sequenceName, uuidValue);
		if( idSequence != null ){
			return idSequence.getId();
		}else{
			// 0 means the row could not be read back, so callers must treat 0 as no ID.
			return 0l;
		}
	}

}
