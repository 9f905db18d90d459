/*
 * Exposes IdSequenceComponent.handleIdSequence through IdSequenceService and returns the Long the
 * component produces for the given id string. The component is injected by setter and must be set
 * before any call. Any exception it throws is logged and rethrown as CommunityException.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.IdSequenceService;
import com.drarolia.community.core.service.components.IdSequenceComponent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class IdSequenceServiceImp implements IdSequenceService {
	private static final Log logger = LogFactory.getLog(IdSequenceServiceImp.class);

	private IdSequenceComponent idSequenceComponent;

	public IdSequenceComponent getIdSequenceComponent() {
		return idSequenceComponent;
	}

	public void setIdSequenceComponent(IdSequenceComponent idSequenceComponent) {
		this.idSequenceComponent = idSequenceComponent;
	}

	@Override
	public Long handleIdSequence(String id) throws CommunityException {
		try {
			return getIdSequenceComponent().handleIdSequence(id);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}
}
