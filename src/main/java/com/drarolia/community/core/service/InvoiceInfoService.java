package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.InvoiceInfo;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.InvoiceInfoQueryVo;

import java.util.List;

/**
 * Single lookup takes an int id. The list query takes caseID as a String and userID as a Long.
 * Count and list take the same InvoiceInfoQueryVo, so one query object can drive both the page and
 * its total.
 */
public interface InvoiceInfoService {
  
  /**
   * 描述：创建发票
   * 参数：@param entity
   * 参数：@return
   * 参数：@throws CommunityException
   * 返回： InvoiceInfo
   */
  public InvoiceInfo createInvoiceInfo(InvoiceInfo entity) throws CommunityException;

  /**
   * 描述：更新发票信息
   * 参数：@param entity
   * 参数：@return
   * 参数：@throws CommunityException
   * 返回： InvoiceInfo
   */
  public InvoiceInfo updateInvoiceInfo(InvoiceInfo entity) throws CommunityException;

  /**
   * 描述：根据提货单ID查找发票信息
   * 参数：@param id
   * 参数：@return
   * 返回： InvoiceInfo
   */
  public InvoiceInfo findInvoiceInfoById(int id);
  
  /**
   * 更加提单类型和提单id查找发票信息列表
   *@param caseType
   *@param userID
   *@param caseID
   *@param invoiceStatus
   *@return List<InvoiceInfo>
   */
  public List<InvoiceInfo> findInvoiceInfoByCaseTypeID(Integer caseType,
      Long userID, String caseID, Integer invoiceStatus);
  /**
   * 获取发票数量
   */
  public Integer findInvoiceCountByVo(InvoiceInfoQueryVo invoiceInfoQueryVo);
  /**
   * 获取发票列表
   */
  public List<InvoiceInfo> findInvoiceListByVo(InvoiceInfoQueryVo invoiceInfoQueryVo);
}
