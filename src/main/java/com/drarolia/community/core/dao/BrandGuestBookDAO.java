package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.BrandGuestBook;
import com.drarolia.community.core.entity.DbGuestBookData;
import com.drarolia.community.core.vo.BrandGusetBookVo;

import java.util.List;

/**
 * 住客留言
 */
public interface BrandGuestBookDAO {

    /**
     * 添加住客留言
     */
    public BrandGuestBook insertBrandGuestBook(BrandGuestBook brandGuestBook);

    /**
     * 根据id删除住客留言
     */
    public void deleteBrandGuestBookByUnIDBrandIDGuestUserID(Integer type, String unId,
                                                             Long brandId, Long guestUserId, Integer direction);

    /**
     * 根据id查询住客留言
     */
    public BrandGuestBook findBrandGuestBookByUnIDBrandIDGuestUserID(Integer type, String unId,
                                                                     Long brandId, Long guestUserId, Integer direction);

    /**
     * 查询当前入住酒店的住客列表
     */
    public List<BrandGuestBook> findBrandGuestBooksByBrandIDPage(Integer type, Long brandId,
                                                                 Long guestUserId, String sort, String keyword, Integer pageNo, Integer pageSize);

    /**
     * 返回当前酒店的住客数
     */
    public Integer findBrandGuestBookCountByBrandID(Integer type, Long brandId, Long guestUserId);

    /**
     * 修改住客留言
     */
    public void updateBrandGuestBook(Integer type, String unId, Long guestUserId, Long brandId,
                                     String content, Integer lockVersion, Long fansId);

    /**
     * 返回酒店预定的会员列表
     */
    public List<BrandGusetBookVo> findBrandGusetBookVosByTableHashID(Integer tableHashID);

    /**
     * 返回某个会员去过的酒店列表
     */
    public List<DbGuestBookData> selectDbGuestBookDataByCondition(Integer tableHashId,
                                                                  Long guestUserId);

    /**
     * 根据brandID 查询回访数
     */
    public Integer selectReBookCountByBrandID(Integer type, Long brandId);

    /**
     * 查询回访数
     */
    public Integer findReBookCountByBrandID(Integer type, Long brandId);

    /**
     * 查询入住酒店数据
     */
    public List<DbGuestBookData> findDbGuestBookDataByCondition(Integer type, Long brandId);

    /**
     * 返回酒店预定的会员列表
     */
    public List<BrandGuestBook> selectBrandGuestBookByBrandID(Long brandId, String sort,
                                                              String keyword, Integer offset, Integer pagesize);

    /**
     * 入住酒店数
     */
    public Integer selectBrandGuestBookCountByBrandID(Long brandId);

    /**
     * 返回预定并且住过的会员列表
     */
    public List<BrandGuestBook> selectBrandGuestBookByBrandIDReStatus(Long brandId,
                                                                      Integer reStatus, String sort, String keyword, Integer offset, Integer pagesize);

    /**
     * 预定并且住过的会员数
     */
    public Integer selectBrandGuestBookCountByBrandIDReStatus(Long brandId, Integer reStatus);

    /**
     * 查询酒店返回预定的会员列表
     */
    public List<BrandGuestBook> selectBrandGuestBookByBrandIDReStatusContent(Long brandId,
                                                                             Integer reStatus, String sort, String keyword, String content, Integer pageNo,
                                                                             Integer pageSize);

    /**
     * 住客的数量
     */
    public Integer selectBrandGuestBookCountByBrandIDReStatusContent(Long brandId, Integer reStatus,
                                                                     String content);

    /**
     * 查询酒店返回预定的会员列表
     */
    public List<BrandGuestBook> selectBrandGuestBookByBrandIDContent(Long brandId, String sort,
                                                                     String keyword, String content, Integer pageNo, Integer pageSize);

    /**
     * 入住住客的数量
     */
    public Integer selectBrandGuestBookCountByBrandIDContent(Long brandId, String content);


}
