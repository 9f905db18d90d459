/*
 * Stores each cooperate relationship as three copies in tables sharded by Util.getHashNum(key,
 * 30). hashSign 2 is keyed by cooperateID, 1 by brandUserID and 0 by userID, so each party can
 * read its own copy from one shard. Create writes all three, update finds the two siblings of the
 * given copy and rewrites all three, and remove finds and deletes all three.
 * findCooperateRelationshipByUserIDDirection is the single place that maps a direction to its
 * shard key, and the other methods rely on it.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CooperateRelationshipDAO;
import com.drarolia.community.core.entity.CooperateRelationship;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.CooperateRelationshipService;

import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CooperateRelationshipServiceImp implements CooperateRelationshipService {

	private static final Log logger = LogFactory.getLog(CooperateRelationshipServiceImp.class);
	private CooperateRelationshipDAO cooperateRelationshipDAO;

	public CooperateRelationshipDAO getCooperateRelationshipDAO() {
		return this.cooperateRelationshipDAO;
	}

	public void setCooperateRelationshipDAO(CooperateRelationshipDAO cooperateRelationshipDAO) {
		this.cooperateRelationshipDAO = cooperateRelationshipDAO;
	}

	@Override
	public CooperateRelationship createCooperateRelationship(CooperateRelationship cooperateRelationship)
			throws CommunityException {
		try {
			// A single object is reused for all three inserts, with its id, hashSign and table
			// hash overwritten before each one. Every copy gets its own UUID, and the returned
			// object holds the last values: sign 0 in the userID shard.
			cooperateRelationship.setId(UUID.randomUUID().toString());
			cooperateRelationship.setHashSign(Integer.valueOf(2));
			cooperateRelationship.setTableHashID(Util.getHashNum(cooperateRelationship.getCooperateID(), 30));
			getCooperateRelationshipDAO().insertCooperateRelationship(cooperateRelationship);

			cooperateRelationship.setId(UUID.randomUUID().toString());
			cooperateRelationship.setHashSign(Integer.valueOf(1));
			cooperateRelationship.setTableHashID(Util.getHashNum(cooperateRelationship.getBrandUserID(), 30));
			getCooperateRelationshipDAO().insertCooperateRelationship(cooperateRelationship);

			cooperateRelationship.setId(UUID.randomUUID().toString());
			cooperateRelationship.setHashSign(Integer.valueOf(0));
			cooperateRelationship.setTableHashID(Util.getHashNum(cooperateRelationship.getUserID(), 30));
			getCooperateRelationshipDAO().insertCooperateRelationship(cooperateRelationship);

			return cooperateRelationship;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public CooperateRelationship updateCooperateRelationship(CooperateRelationship cooperateRelationship)
			throws CommunityException {
		try {
			CooperateRelationship _cooperateRelationship = new CooperateRelationship();
			CooperateRelationship _r2 = new CooperateRelationship();

			// Both copies take every property from the input. Only the id, table hash and sign are
			// then changed, so that they overwrite the two sibling rows with the same content.
			Util.copyObjectProperties(_cooperateRelationship, cooperateRelationship);
			Util.copyObjectProperties(_r2, cooperateRelationship);

			// The input's hashSign decides which copy it is: 1 gives siblings 0 and 2, 0 gives
			// siblings 1 and 2, and any other value is treated as 2, giving siblings 1 and 0. For
			// example, with sign 0 and userID 5 the input goes to shard getHashNum(5, 30), and the
			// sign-1 sibling is looked up in the brandUserID shard.
			if (cooperateRelationship.getHashSign().intValue() == 1) {
				cooperateRelationship
						.setTableHashID(Util.getHashNum(cooperateRelationship.getBrandUserID(), 30));
				CooperateRelationship _r = findCooperateRelationshipByUserIDDirection(
						cooperateRelationship.getUserID(), cooperateRelationship.getBrandUserID(),
						cooperateRelationship.getCooperateID(), Integer.valueOf(0));

				// If a sibling is not found, the null result makes getId() throw here. That
				// happens before any update runs, and the error comes back as CommunityException.
				_cooperateRelationship.setId(_r.getId());
				_cooperateRelationship
						.setTableHashID(Util.getHashNum(cooperateRelationship.getUserID(), 30));
				_cooperateRelationship.setHashSign(Integer.valueOf(0));

				CooperateRelationship _tmp = findCooperateRelationshipByUserIDDirection(
						cooperateRelationship.getUserID(), cooperateRelationship.getBrandUserID(),
						cooperateRelationship.getCooperateID(), Integer.valueOf(2));

				_r2.setId(_tmp.getId());
				_r2.setTableHashID(Util.getHashNum(cooperateRelationship.getCooperateID(), 30));
				_r2.setHashSign(Integer.valueOf(2));
			} else if (cooperateRelationship.getHashSign().intValue() == 0) {
				cooperateRelationship.setTableHashID(Util.getHashNum(cooperateRelationship.getUserID(), 30));
				CooperateRelationship _r = findCooperateRelationshipByUserIDDirection(
						cooperateRelationship.getUserID(), cooperateRelationship.getBrandUserID(),
						cooperateRelationship.getCooperateID(), Integer.valueOf(1));

				_cooperateRelationship.setId(_r.getId());
				_cooperateRelationship
						.setTableHashID(Util.getHashNum(cooperateRelationship.getBrandUserID(), 30));
				_cooperateRelationship.setHashSign(Integer.valueOf(1));

				CooperateRelationship _tmp = findCooperateRelationshipByUserIDDirection(
						cooperateRelationship.getUserID(), cooperateRelationship.getBrandUserID(),
						cooperateRelationship.getCooperateID(), Integer.valueOf(2));

				_r2.setId(_tmp.getId());
				_r2.setTableHashID(Util.getHashNum(cooperateRelationship.getCooperateID(), 30));
				_r2.setHashSign(Integer.valueOf(2));
			} else {
				cooperateRelationship.setTableHashID(Util.getHashNum(cooperateRelationship.getCooperateID(), 30));
				CooperateRelationship _r = findCooperateRelationshipByUserIDDirection(
						cooperateRelationship.getUserID(), cooperateRelationship.getBrandUserID(),
						cooperateRelationship.getCooperateID(), Integer.valueOf(1));

				_cooperateRelationship.setId(_r.getId());
				_cooperateRelationship
						.setTableHashID(Util.getHashNum(cooperateRelationship.getBrandUserID(), 30));
				_cooperateRelationship.setHashSign(Integer.valueOf(1));

				CooperateRelationship _tmp = findCooperateRelationshipByUserIDDirection(
						cooperateRelationship.getUserID(), cooperateRelationship.getBrandUserID(),
						cooperateRelationship.getCooperateID(), Integer.valueOf(0));

				_r2.setId(_tmp.getId());
				_r2.setTableHashID(Util.getHashNum(cooperateRelationship.getUserID(), 30));
				_r2.setHashSign(Integer.valueOf(0));
			}

			// The three copies are written one after another: first the given copy, then the two
			// siblings.
			getCooperateRelationshipDAO().updateCooperateRelationship(cooperateRelationship);
			getCooperateRelationshipDAO().updateCooperateRelationship(_cooperateRelationship);
			getCooperateRelationshipDAO().updateCooperateRelationship(_r2);

			return cooperateRelationship;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public CooperateRelationship findCooperateRelationshipByUserIDDirection(Long userID, Long brandUserID,
			Long cooperateID, Integer direction) {
		CooperateRelationship cooperateRelationship = null;
		// Direction 1 reads the brandUserID shard and direction 0 reads the userID shard. Any
		// other value reads the cooperateID shard with direction 2, which matches the hashSign
		// used at insert.
		if (direction.intValue() == 1) {
			cooperateRelationship = getCooperateRelationshipDAO().findCooperateRelationshipByUserIDDirection(
					Util.getHashNum(brandUserID, 30), userID, brandUserID, cooperateID, Integer.valueOf(1));
		} else if (direction.intValue() == 0) {
			cooperateRelationship = getCooperateRelationshipDAO().findCooperateRelationshipByUserIDDirection(
					Util.getHashNum(userID, 30), userID, brandUserID, cooperateID, Integer.valueOf(0));
		} else {
			cooperateRelationship = getCooperateRelationshipDAO().findCooperateRelationshipByUserIDDirection(
					Util.getHashNum(cooperateID, 30), userID, brandUserID, cooperateID, Integer.valueOf(2));
		}
		return cooperateRelationship;
	}

	@Override
	public void removeCooperateRelationshipByUserIDBrandUserID(Long userID, Long brandUserID, Long cooperateID)
			throws CommunityException {
		try {
			// All three copies are looked up before any delete. Each delete then recomputes the
			// shard from the found row's own key field.
			CooperateRelationship _r1 = findCooperateRelationshipByUserIDDirection(userID, brandUserID,
					cooperateID, Integer.valueOf(1));
			CooperateRelationship _r2 = findCooperateRelationshipByUserIDDirection(userID, brandUserID,
					cooperateID, Integer.valueOf(0));
			CooperateRelationship _r3 = findCooperateRelationshipByUserIDDirection(userID, brandUserID,
					cooperateID, Integer.valueOf(2));

			// A copy that was not found throws when its delete is reached, after any earlier
			// deletes have already run.
			getCooperateRelationshipDAO().deleteCooperateRelationshipByIDTableHashID(
					Util.getHashNum(_r1.getBrandUserID(), 30), _r1.getId());
			getCooperateRelationshipDAO().deleteCooperateRelationshipByIDTableHashID(
					Util.getHashNum(_r2.getUserID(), 30), _r2.getId());
			getCooperateRelationshipDAO().deleteCooperateRelationshipByIDTableHashID(
					Util.getHashNum(_r3.getCooperateID(), 30), _r3.getId());
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
}
