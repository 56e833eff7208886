<html><head><title>Price <%= 6 * 7 %></title></head><body><p>At <%= request.getContextPath() %></p></body></html>
