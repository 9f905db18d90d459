/*
 * Manages a user's favourite shops and keeps each shop's favourited counter in step through
 * BrandLocationDAO. Adding a favourite raises the counter by one, and a removal that changes a row
 * lowers it by one. Adding reports its outcome as a code in the message field instead of throwing.
 * The shop search methods rewrite a category filter before querying.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.BrandLocationDAO;
import com.drarolia.community.core.dao.UserFavoriteShopStoreDAO;
import com.drarolia.community.core.entity.UserFavoritShopStore;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.UserFavoritShopStoreService;
import com.drarolia.community.core.vo.BaseQueryVo;

import java.util.List;
import java.util.Map;

public class UserFavoritShopStoreServiceImp implements
		UserFavoritShopStoreService {

	private UserFavoriteShopStoreDAO userFavoritShopStoreDAO;
	private BrandLocationDAO brandLocationDAO;

	public UserFavoriteShopStoreDAO getUserFavoritShopStoreDAO() {
		return userFavoritShopStoreDAO;
	}

	public void setUserFavoritShopStoreDAO(
			UserFavoriteShopStoreDAO userFavoritShopStoreDAO) {
		this.userFavoritShopStoreDAO = userFavoritShopStoreDAO;
	}

	public BrandLocationDAO getBrandLocationDAO() {
		return brandLocationDAO;
	}

	public void setBrandLocationDAO(BrandLocationDAO brandLocationDAO) {
		this.brandLocationDAO = brandLocationDAO;
	}

	@Override
	public UserFavoritShopStore createUserFavoritShopStore(
			UserFavoritShopStore userFavoritShopStore, int limit)
			throws CommunityException {
		UserFavoritShopStore favorit = null;
		// Code 201 means already favourited and 202 means the user has reached the limit. In both
		// cases the argument comes back unchanged apart from the message, and the counter is not
		// touched. With limit 20 and 20 existing favourites the call returns 202.
		if(this.getUserFavoritShopStoreDAO().isFavorited(userFavoritShopStore)){
			userFavoritShopStore.setMessage("201");
			return userFavoritShopStore;
		}
		if(this.getUserFavoritShopStoreDAO().findUserFavoritCount(userFavoritShopStore.getUserId()) >= limit){
			userFavoritShopStore.setMessage("202");
			return userFavoritShopStore;
		}
		// When favoritAgain changes a row, the existing row for this user and shop is reloaded and
		// returned; otherwise a new row is created. Either way the result is marked 200 and the
		// shop counter goes up by one.
		if (this.getUserFavoritShopStoreDAO().favoritAgain(
				userFavoritShopStore) > 0) {
			favorit = this.getUserFavoritShopStoreDAO()
					.findFavoritShopByUserIdAndShopId(
							userFavoritShopStore.getUserId(),
							userFavoritShopStore.getShopId());
		} else {
			favorit = this.getUserFavoritShopStoreDAO()
					.createUserFavoritShopStore(userFavoritShopStore);
		}
		favorit.setMessage("200");
		this.getBrandLocationDAO().updateFavoritedNum(
				favorit.getShopId(), 1);
		return favorit;
	}

	@Override
	public List<Map<String, Object>> findFavoritShopStoreByUserId(
			BaseQueryVo baseQueryVo) {
		// A missing userId in the parameter map is rejected before any query runs; the count
		// method makes the same check.
		if (baseQueryVo.getParameters().get("userId") == null) {
			throw new IllegalArgumentException(
					"parameter 'parameters' must contais 'userId'");
		}
		return this.getUserFavoritShopStoreDAO().findFavoritShopStoreByUserId(
				baseQueryVo);
	}

	@Override
	public int removeFavoritById(int id, int shopId) {
		// The shop count is decremented only when the favorite row update changed a row. The same
		// applies to removal by user.
		int updated = this.getUserFavoritShopStoreDAO().updateFavorit(id);
		if (updated > 0) {
			this.getBrandLocationDAO().updateFavoritedNum(shopId, -1);
		}
		return updated;
	}

	@Override
	public int removeFavoritsByUserId(int userId, int shopId) {
		int updated = this.getUserFavoritShopStoreDAO().updateFavorit(userId, shopId);
		if (updated > 0) {
			this.getBrandLocationDAO().updateFavoritedNum(shopId, -1);
		}
		return updated;
	}

	@Override
	public int findFavoritShopStoreByUserIdCount(BaseQueryVo baseQueryVo) {
		if (baseQueryVo.getParameters().get("userId") == null) {
			throw new IllegalArgumentException(
					"parameter 'parameters' must contais 'userId'");
		}
		return this.getUserFavoritShopStoreDAO()
				.findFavoritShopStoreByUserIdCount(baseQueryVo);
	}

	@Override
	public List<Map<String, Object>> findShopStore(BaseQueryVo baseQueryVo) {
			Object goodsCate = baseQueryVo.getParameters().get("goodsCate");
			if(goodsCate != null){
				String str = goodsCate.toString();
				// A four-character category ending in 00 becomes its first two characters plus two
				// underscores, so 1200 becomes 12__. The new value is written back into the
				// caller's parameter map, so a later call with the same query object sees 12__ and
				// leaves it alone. findShopStoreCount applies the same rewrite.
				if(str.length()==4 && str.substring(2, 4).equals("00")){
					str = str.substring(0, 2) + "__";
					baseQueryVo.getParameters().put("goodsCate", str);
				}
			}
		return this.getUserFavoritShopStoreDAO().findShopStore(baseQueryVo);
	}

	@Override
	public int findShopStoreCount(BaseQueryVo baseQueryVo) {
		Object goodsCate = baseQueryVo.getParameters().get("goodsCate");
		if(goodsCate != null){
			String str = goodsCate.toString();
			if(str.length()==4 && str.substring(2, 4).equals("00")){
				str = str.substring(0, 2) + "__";
				baseQueryVo.getParameters().put("goodsCate", str);
			}
		}
		return this.getUserFavoritShopStoreDAO().findShopStoreCount(
				baseQueryVo);
	}
	
	@Override
	public int findUserFavoritCount(int userId) {
		return this.getUserFavoritShopStoreDAO().findUserFavoritCount(userId);
	}

}
