/*
 * Maps a short URL key to its full URL, with a source code, a use count and a creation time.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (短URL)
 *
 */
public class ShortURL implements Serializable {

	private static final long serialVersionUID = -7553507098585928485L;

	private Long id;//数据库主键
	/**
	 * By the field's note this is the row id written in base 36, so id 100 becomes "2s" (2 × 36 +
	 * 28, where 28 is the letter s). The id must therefore exist before this key can be derived.
	 */
	private String urlId;//短URL标识(主键的36进制串)
	private String url;//原始URL
	private Integer source;//来源
	/**
	 * Boxed, so an instance built in code holds null here until a count is set; treat null
	 * separately from 0 before adding to it.
	 */
	private Integer useTimes;//使用次数
	private Long createTime;//创建时间

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUrlId() {
		return urlId;
	}

	public void setUrlId(String urlId) {
		this.urlId = urlId;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Integer getSource() {
		return source;
	}

	public void setSource(Integer source) {
		this.source = source;
	}

	public Integer getUseTimes() {
		return useTimes;
	}

	public void setUseTimes(Integer useTimes) {
		this.useTimes = useTimes;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

}
